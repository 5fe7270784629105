package listener

import touch.PressEffectTouchListener

/** The press effect of the coin pool's cash-out button. */
class GetMoneyTouchListener : PressEffectTouchListener()
