package com.raldetec.server.ctslink.module.complete;

/*
 * @Description: 完成页 - 兔
 */
public final class RabbitActivity extends NewRecommandActivity {
}
