/*
 * Holds one user's id, name, email, permission-group name and permission-group code as strings,
 * read and replaced only through plain getters and setters.
 */
package com.lantaza.fast.myclass;

public class Machine_User {

    //用户ID,用户名,权限组名,权限组编号
    private String UserId;
    private String UserName;
    private String PremName;
    private String PremCode;
    private String UserEmail;



    /**
     * Fills every field with the text "null" rather than a Java null, so calls such as
     * getUserName().equals(...) work on a default instance.
     */
    public Machine_User() {
        UserId = "null";
        UserName = "null";
        PremName = "null";
        UserEmail = "null";
        PremCode = "null";
    }


    /**
     * Argument order differs from field order: email comes third, before the permission-group name
     * and code. Values, nulls included, are stored without checks.
     */
    public Machine_User(String UserId, String UserName,String UserEmail,String PremName,String PremCode) {

        this.UserId = UserId;
        this.UserName = UserName;
        this.PremName = PremName;
        this.UserEmail = UserEmail;
        this.PremCode = PremCode;
    }


    //用户ID
    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    //用户名
    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    //权限组编号
    public String getPremCode() {
        return PremCode;
    }

    public void setPremCode(String PremCode) {
        this.PremCode = PremCode;
    }

    //权限组名 名称
    public String getPremName() {
        return PremName;
    }

    public void setPremName(String PremName) {
        this.PremName = PremName;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String UserEmail) {
        this.UserEmail = UserEmail;
    }

}
