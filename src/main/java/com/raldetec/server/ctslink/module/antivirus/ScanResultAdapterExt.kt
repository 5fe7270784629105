package com.raldetec.server.ctslink.module.antivirus

import virusscan.ScanResultAdapter

/** Drops the result rows when the result page's view goes. */
fun ScanResultAdapter.releaseData() = reloadData(ArrayList())
