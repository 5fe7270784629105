/*
 * Empty NewRecommandActivity subclass, giving a separate activity class with inherited behaviour.
 */
package com.prilatra.server.ctscard.module.complete;

public final class DragonActivity extends NewRecommandActivity {
}
