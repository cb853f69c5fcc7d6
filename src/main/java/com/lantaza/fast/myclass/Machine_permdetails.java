/*
 * Holds one module's permission flags as integers and gates four of them on visibility: when
 * Visibility is 0, getNewAdd, getModify, getDelete and getExamine report 0 whatever is stored,
 * e.g. Visibility 0 with Modify 1 reads as 0.
 */
package com.lantaza.fast.myclass;

import java.io.Serializable;

public class Machine_permdetails implements Serializable {

        String UseName;
        int Visibility = 0;
        int NewAdd = 0;
        int Modify = 0;
        int Delete = 0;
        int Examine = 0;

    public Machine_permdetails(String UseName, int Visibility , int NewAdd,int Modify,int Delete,int Examine) {

        this.UseName = UseName;
        this.Visibility = Visibility;
        this.NewAdd = NewAdd;
        this.Modify = Modify;
        this.Delete = Delete;
        this.Examine = Examine;

    }


    public String getUseName() {
        return UseName;
    }

    public void setUseName(String UseName) {
        this.UseName = UseName;
    }

    public int getVisibility() {
        return Visibility;
    }

    public void setVisibility(int Visibility) {
        this.Visibility = Visibility;
    }

    /**
     * Setters store values unchanged, so moving Visibility from 0 back to nonzero exposes the
     * earlier NewAdd, Modify, Delete and Examine values again.
     */
    public int getNewAdd() {
        return Visibility == 0 ? 0 : NewAdd;
    }

    public void setNewAdd(int NewAdd) {
        this.NewAdd = NewAdd;
    }

    public int getModify() {
        return Visibility == 0 ? 0 : Modify;
    }

    public void setModify(int Modify) {
        this.Modify = Modify;
    }

    public int getDelete() {
        return Visibility == 0 ? 0 : Delete;
    }

    public void setDelete(int Delete) {
        this.Delete = Delete;
    }

    public int getExamine() {
        return Visibility == 0 ? 0 : Examine;
    }

    public void setExamine(int Examine) {
        this.Examine = Examine;
    }

}
