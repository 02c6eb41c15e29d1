/* Host stand-in: the signed-in account. */
package com.baidu.tbadk.core.data;

public class AccountData {
    private final String id;
    private final String name;

    public AccountData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getID() {
        return id;
    }
}
