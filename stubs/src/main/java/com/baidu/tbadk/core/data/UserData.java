/* Host stand-in: a user as the host's lists show one (id, name, portrait, sex 1 male / 2 female, picked or not). */
package com.baidu.tbadk.core.data;

public class UserData extends MetaData {
    private String portrait;
    private int sex;
    private boolean checked;

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
