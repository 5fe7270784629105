package com.raldetec.server.ctslink.module.complete;

/*
 * @Description: 完成页 - 鼠
 */
public final class RatActivity extends NewRecommandActivity {
}
