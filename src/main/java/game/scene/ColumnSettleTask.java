package game.scene;

import j2.a0_2;

public class ColumnSettleTask extends a0_2.a_2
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
        // Winnings are spawned first; 0.7 s later ColumnClearTask empties the column.
        a0_2.c(new ColumnClearTask(this), 0.7F);
    }
}
