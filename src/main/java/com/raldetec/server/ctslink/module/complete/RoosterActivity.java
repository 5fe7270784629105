package com.raldetec.server.ctslink.module.complete;

/*
 * @Description: 完成页 - 鸡
 */
public final class RoosterActivity extends NewRecommandActivity {
}
