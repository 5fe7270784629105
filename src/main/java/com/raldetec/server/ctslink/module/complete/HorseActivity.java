package com.raldetec.server.ctslink.module.complete;

/*
 * @Description: 完成页 - 马
 */
public final class HorseActivity extends NewRecommandActivity {
}
