/*
 * Forwards a click to DefenseMainActivity.onBackPressed for mode 0 or 1, casting target to that
 * activity; any other mode throws NullPointerException.
 */
package com.prilatra.server.ctscard.module.wifidefense

import android.view.View

class DefenseClickListener  constructor(private val mode:Int,private val target: Any):View.OnClickListener
{
    override fun onClick(v: View?) {
        when(mode){
            0->{
                var m = target as DefenseMainActivity

                m.onBackPressed()
            }
            1->{
                (target as DefenseMainActivity).onBackPressed()
            }
            else->{
                throw  NullPointerException()
            }
        }
    }
}
