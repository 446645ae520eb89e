/*
 * Holds the three strings describing one privilege: its description, icon and name. The accessors
 * only read and write the public fields, so the values stay null until set and are never checked.
 */
package com.JALTANEX.kabayijia.bean.response;

public class MemberInteresteBean {

    public String privilegeDesc;
    public String privilegeIcon;
    public String privilegeName;

    public String getPrivilegeDesc() {
        return privilegeDesc;
    }

    public String getPrivilegeIcon() {
        return privilegeIcon;
    }

    public String getPrivilegeName() {
        return privilegeName;
    }

    public void setPrivilegeDesc(String privilegeDesc) {
        this.privilegeDesc = privilegeDesc;
    }

    public void setPrivilegeIcon(String privilegeIcon) {
        this.privilegeIcon = privilegeIcon;
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
    }
}
