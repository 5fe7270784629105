/*
 * Passes the tapped withdraw option together with its position in the grid.
 */
package cash

import nano.`Veltero$WithdrawDepositClass` as WithdrawDepositClass

/** Tap on a withdraw option of the cash-out grid. */
interface OnCashItemClickListener {
    fun onItemClick(cashOption: WithdrawDepositClass, position: Int)
}
