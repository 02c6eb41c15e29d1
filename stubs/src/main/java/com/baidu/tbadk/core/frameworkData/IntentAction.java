/* Host stand-in: how a screen config is started. */
package com.baidu.tbadk.core.frameworkData;

public enum IntentAction {
    Activity,
    ActivityForResult
}
