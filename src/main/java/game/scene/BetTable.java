/*
 * Shows the seven chip buttons, tracks the selected chip, and animates the chips placed on six bet
 * columns. Placing a bet calls addChip, which flies a chip onto a column and records it with its
 * chip index in chipsPerColumn. When the bowl opens, settleColumns sends losing chips away at
 * once. For other columns that hold chips it schedules ColumnSettleTask, which calls
 * spawnWinningChips and then hands off to ColumnClearTask to sweep the column. The constructor
 * builds the buttons before anything selects or adds a chip.
 */
package game.scene;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;
import com.badlogic.gdx.utils.Timer;

import app.game.screen.ActionEffects;
import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import app.game.screen.SingleTouchListener;
import game.GameMain;
import game.SoundManager;

public class BetTable extends Group
{
    /**
     * Index into betValues, chipTextures and chipButtons for the chip that addChip places next;
     * only selectChip sets it.
     */
    public int selectedIndex = 0;

    public Image selectionMarker;
    public Image[] chipButtons;
    public Texture[] chipTextures;
    /**
     * One map per bet column, from each chip image on the table to the chip index it shows;
     * winning copies are stored under index 0.
     */
    public ArrayMap<Image, Integer>[] chipsPerColumn;

    /**
     * Seven chip values indexed like chipButtons; selecting chip 0 makes 5000 the bet value.
     */
    public int[] betValues = new int[]{
            5000,
            10000,
            20000,
            50000,
            100000,
            200000,
            500000
    };

    /**
     * Third argument of every chip move and rotate action here and in ColumnClearTask.
     */
    public float chipSpeed = 0.3F;

    public void spawnWinningChips(int columnIndex)
    {
        Array<Image> chipsLocals = new Array<>();

        // Copies are made only for a column whose result is 1 and that holds chips; each
        // multiplier pass copies every chip once, so 2 chips with multiplier 3 give 6 copies, and
        // a multiplier of 0 gives none.
        if(GameMain.instance.getScreen().getResults()[columnIndex] == 1 && chipsPerColumn[columnIndex].size > 0)
        {
            for(int i = 0; i < GameMain.instance.getScreen().getMultipliers()[columnIndex]; ++i)
            {
                for(int j = 0; j < chipsPerColumn[columnIndex].size; ++j)
                {
                    Actor chip = chipsPerColumn[columnIndex].getKeyAt(j);

                    int chipvalueIndex = chipsPerColumn[columnIndex].getValueAt(j);
                    // A copy starts at the chip button of its chip's value and flies to within
                    // 30 units of the original chip.
                    Image chipLocal = ButtonFactory.createPivotImage(Assets.instance.moneys.get(chipvalueIndex), chipButtons[chipvalueIndex].getX(Align.center), chipButtons[chipvalueIndex].getY(Align.center), MathUtils.random(-180, 180), Align.center);
                    addActor(chipLocal);
                    chipsLocals.add(chipLocal);


                    ActionEffects.addMoveAction(chipLocal, new Vector2(chip.getX(Align.center) + MathUtils.random(-30, 30), chip.getY(Align.center) + MathUtils.random(-30, 30)), chipSpeed);
                    ActionEffects.addRotateAction(chipLocal, MathUtils.random(-180, 180), chipSpeed);
                }
            }
        }

        // Copies join the map only after the loops, so the inner loop keeps its original bound
        // instead of reaching chips it just made; in the example the column then holds 8 chips for
        // ColumnClearTask to sweep.
        for(Image chipLocal : chipsLocals)
        {
            chipsPerColumn[columnIndex].put(chipLocal, 0);
        }
    }

    public final void loadChipTextures()
    {
        // Chip images use moneys 0 to 6, and chip buttons use moneys 7 to 13.
        chipTextures = new Texture[betValues.length];
        for(int i = 0; i < betValues.length; ++i)
        {
            chipTextures[i] = Assets.instance.moneys.get(i);
        }
    }

    public final void buildChipButtons()
    {
        chipButtons = new Image[betValues.length];
        // Button i uses moneys at index i + 7, so button 2 uses index 9.
        chipButtons[0] = ButtonFactory.createRotatedButton(Assets.instance.moneys.get(0 + betValues.length), -260, 480, 20, Align.center);
        chipButtons[1] = ButtonFactory.createRotatedButton(Assets.instance.moneys.get(1 + betValues.length), -260, 400, 20, Align.center);
        chipButtons[2] = ButtonFactory.createRotatedButton(Assets.instance.moneys.get(2 + betValues.length), -260, 320, 20, Align.center);
        chipButtons[3] = ButtonFactory.createRotatedButton(Assets.instance.moneys.get(3 + betValues.length), -260, 240, 20, Align.center);
        chipButtons[4] = ButtonFactory.createRotatedButton(Assets.instance.moneys.get(4 + betValues.length), 260, 450, -20, Align.center);
        chipButtons[5] = ButtonFactory.createRotatedButton(Assets.instance.moneys.get(5 + betValues.length), 260, 360, -20, Align.center);
        chipButtons[6] = ButtonFactory.createRotatedButton(Assets.instance.moneys.get(6 + betValues.length), 260, 270, -20, Align.center);

        // Marker that is moved under the selected chip button
        selectionMarker = ButtonFactory.createPivotImage(Assets.instance.selected, 0, 0, 0.0F, Align.center);
        this.addActor(selectionMarker);

        for(int i = 0; i < betValues.length; ++i)
        {
            this.addActor(chipButtons[i]);
            int index = i;
            // Each listener captures its own copy of the loop index, so button i always selects
            // chip i.
            chipButtons[i].addListener(new SingleTouchListener()
            {
                public void clicked(InputEvent event, float x, float y)
                {
                    selectChip(index);
                }
            });
        }

        // Needs selectionMarker and every chip button first; sets the starting bet value to
        // 5000.
        selectChip(0);
    }

    /**
     * The chip starts at (0, -740) and moves to the given point; storing selectedIndex lets
     * spawnWinningChips pick the matching texture and button later.
     */
    public void addChip(int columnIndex, float posX, float posY)
    {
        Image chip = ButtonFactory.createPivotImage(chipTextures[selectedIndex], 0, -740, 0.0F, Align.center);
        this.addActor(chip);
        chipsPerColumn[columnIndex].put(chip, selectedIndex);

        ActionEffects.addMoveAction(chip, new Vector2(posX, posY), chipSpeed);
        ActionEffects.addRotateAction(chip, MathUtils.random(-180, 180), chipSpeed);
    }

    /**
     * Needs selectionMarker and chipButtons to exist; index must be 0 to 6 to match betValues.
     */
    public void selectChip(int index)
    {
        GameMain.instance.getScreen().setBetValue(betValues[index]);
        selectionMarker.setPosition(chipButtons[index].getX(Align.center), chipButtons[index].getY(Align.center), Align.center);

        selectedIndex = index;
    }

    public void settleColumns()
    {
        for(int i = 0; i < chipsPerColumn.length; ++i)
        {
            // A result of 0 hands every chip in the column to addMoveActionThenRemove toward (0,
            // 740) and empties the map right away.
            if(GameMain.instance.getScreen().getResults()[i] == 0)
            {
                for(int j = 0; j < chipsPerColumn[i].size; ++j)
                {
                    ActionEffects.addMoveActionThenRemove(chipsPerColumn[i].getKeyAt(j), new Vector2(0, 740), chipSpeed);
                }
                chipsPerColumn[i].clear();
            }else if(chipsPerColumn[i].size > 0)
            {
                // Any other result on a column with chips plays the win sound and runs
                // ColumnSettleTask for it 0.3 s later; columns without chips are skipped.
                SoundManager.instance.soundPlayer.get("Sounds/win.mp3", Sound.class).play(GameMain.instance.soundVolume);
                Timer.schedule(new ColumnSettleTask(this, i), 0.3F);
            }
        }
    }


    public BetTable()
    {
        buildChipButtons();

        loadChipTextures();

        // Six maps, one per bet column; the column index is the same button index that ShopScene
        // passes to addChip.
        chipsPerColumn = new ArrayMap[6];

        for(int i = 0; i < chipsPerColumn.length; ++i)
        {
            chipsPerColumn[i] = new ArrayMap<>();
        }
    }

    /**
     * Static accessors through which ColumnClearTask reaches the column maps and chip speed of a
     * table.
     */
    public static ArrayMap<Image, Integer>[] getChips(BetTable table)
    {
        return table.chipsPerColumn;
    }

    public static float getChipSpeed(BetTable table)
    {
        return table.chipSpeed;
    }
}
