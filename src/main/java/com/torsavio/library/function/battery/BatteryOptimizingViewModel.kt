package com.torsavio.library.function.battery

import com.jalritec.ui.base.BaseViewModel

/** The optimising screen keeps its run and cool-down itself; it asks nothing of its view model. */
class BatteryOptimizingViewModel : BaseViewModel()
