package com.raldetec.server.ctslink.module.complete;

/*
 * @Description: 完成页 - 羊
 */
public final class GoatActivity extends NewRecommandActivity {
}
