package com.raldetec.server.ctslink.module.complete;

/*
 * @Description: 完成页 - 狗
 */
public final class DogActivity extends NewRecommandActivity {
}
