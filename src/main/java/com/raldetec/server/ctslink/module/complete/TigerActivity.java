package com.raldetec.server.ctslink.module.complete;

/*
 * @Description: 完成页 - 虎
 */
public final class TigerActivity extends NewRecommandActivity {
}
