package com.raldetec.server.ctslink.module.complete;

/*
 * @Description: 完成页 - 猴
 */
public final class MonkeyActivity extends NewRecommandActivity {
}
