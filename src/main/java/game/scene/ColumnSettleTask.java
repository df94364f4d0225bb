/*
 * Timer task for one column: spawns its winning chip copies, then schedules ColumnClearTask 0.7 s
 * later to sweep the column.
 */
package game.scene;

import com.badlogic.gdx.utils.Timer;

public class ColumnSettleTask extends Timer.Task
{
    public final BetTable table;
    public final int column;


    public ColumnSettleTask(final BetTable table, final int column) {
        this.table = table;
        this.column = column;
    }

    public void run()
    {
        table.spawnWinningChips(column);
        Timer.schedule(new ColumnClearTask(this), 0.7F);
    }
}
