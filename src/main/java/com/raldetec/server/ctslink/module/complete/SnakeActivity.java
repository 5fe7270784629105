package com.raldetec.server.ctslink.module.complete;

/*
 * @Description: 完成页 - 蛇
 */
public final class SnakeActivity extends NewRecommandActivity {
}
