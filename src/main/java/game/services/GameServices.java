package game.services;

/**
 * The platform's game services, behind the menu's leaderboard and rate buttons; the launcher
 * installs one.
 */
public abstract class GameServices {
    public static GameServices instance;

    public abstract void showLeaderboard();

    public abstract void showAchievements();
}
