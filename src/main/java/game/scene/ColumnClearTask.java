/*
 * Last step of settling a winning column. It sends every chip in the column, originals and spawned
 * copies alike, toward (-125, -790) through addMoveActionThenRemove at the table's chip speed,
 * then empties the column map.
 */
package game.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Timer;

import app.game.screen.ActionEffects;

public class ColumnClearTask extends Timer.Task
{
    public final ColumnSettleTask settleTask;

    public ColumnClearTask(final ColumnSettleTask settleTask) {
        this.settleTask = settleTask;
    }

    public void run()
    {
        for(int j = 0; j < BetTable.getChips(settleTask.table)[settleTask.column].size; ++j)
        {
            ActionEffects.addMoveActionThenRemove(BetTable.getChips(settleTask.table)[settleTask.column].getKeyAt(j), new Vector2(-125, -790), BetTable.getChipSpeed(settleTask.table));
        }
        BetTable.getChips(settleTask.table)[settleTask.column].clear();
    }
}
