package touch

/** The press effect of [PressEffectTouchListener], under the name its screen uses. */
class ButtonTouchListener : PressEffectTouchListener()
