package com.raldetec.server.ctslink.module.complete;

/*
 * @Description: 完成页 - 牛
 */
public final class OxActivity extends NewRecommandActivity {
}
