package com.raldetec.server.ctslink.module.complete;

/*
 * @Description: 完成页 - 龙
 */
public final class DragonActivity extends NewRecommandActivity {
}
