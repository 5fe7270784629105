package com.raldetec.server.ctslink.module.complete;

/*
 * @Description: 完成页 - 猪
 */
public final class PigActivity extends NewRecommandActivity {
}
