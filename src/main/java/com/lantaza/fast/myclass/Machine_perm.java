/*
 * Describes a role and expands its permission string into a list of Machine_permdetails, one per
 * module named in t19004_Name. Both constructors split the string on "]" into segments, then each
 * segment on "[" into five integers passed in order as visibility, add, modify, delete and
 * examine. Segment i takes the i-th module name. The no-arg constructor parses a built-in string,
 * the other parses its argument. Parsing happens only there: sett19003 replaces the stored string
 * but leaves permdetails unchanged.
 */
package com.lantaza.fast.myclass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class  Machine_perm implements Serializable {


        private String value19000;
        private String roleName;
        private String value19002;
        private String permissionData;
        private boolean active;
        private String value19005;

        /**
         * Module names indexed by segment position, so the permission string is expected to hold
         * at most sixteen segments.
         */
        private String[] t19004_Name =
                {"客户信息", "客户片区", "仓库信息", "拜访路线",
                 "计量单位", "品牌分类", "商品分类", "产品信息",
                 "档案附件", "权限管理", "库存明细", "采购单",
                 "销售单", "调拨单", "盘点单", "退货单"};

        List<Machine_permdetails> permdetails= new ArrayList<Machine_permdetails>();

    public Machine_perm() {

        value19000 = "null";
        roleName = "管理员";
        value19002 = "null";
        // Sixteen segments in which every flag is 1 except examine, which is -1 in the first
        // eleven.
        permissionData = "1[1[1[1[-1]1[1[1[1[-1]1[1[1[1[-1]1[1[1[1[-1]1[1[1[1[-1]1[1[1[1[-1]1[1[1[1[-1]1[1[1[1[-1]1[1[1[1[-1]1[1[1[1[-1]1[1[1[1[-1]1[1[1[1[1]1[1[1[1[1]1[1[1[1[1]1[1[1[1[1]1[1[1[1[1";
        active = true;
        value19005 = "null";
        String[] change01 = permissionData.split("\\]");
        for (int i=0 ; i < change01.length ; i++){
            // e.g. the segment "1[0[1[1[-1" yields Visibility 1, NewAdd 0, Modify 1, Delete 1,
            // Examine -1.
            String change02[] = change01[i].split("\\[");
            // A segment without exactly five parts is skipped but still consumes its name index,
            // so later modules keep their positions; a non-numeric part makes Integer.parseInt
            // throw NumberFormatException.
            if (change02.length==5) {
                permdetails.add(new Machine_permdetails(t19004_Name[i],Integer.parseInt(change02[0]),Integer.parseInt(change02[1]),Integer.parseInt(change02[2]),Integer.parseInt(change02[3]),Integer.parseInt(change02[4])));
            }
        }
    }

    /**
     * A null permissionData throws NullPointerException at split. active becomes true only for
     * "true" in any letter case; null or any other text gives false.
     */
    public Machine_perm(String value19000, String roleName,String value19002,String permissionData,String active,String value19005) {
            this.value19000 = value19000;
            this.roleName = roleName;
            this.value19002 = value19002;
            this.permissionData = permissionData;
            String[] change01 = permissionData.split("\\]");
            for (int i=0 ; i < change01.length ; i++){
                String change02[] = change01[i].split("\\[");
                if (change02.length==5) {
                    permdetails.add(new Machine_permdetails(t19004_Name[i],Integer.parseInt(change02[0]),Integer.parseInt(change02[1]),Integer.parseInt(change02[2]),Integer.parseInt(change02[3]),Integer.parseInt(change02[4])));
                }
            }
            this.active = Boolean.parseBoolean(active);
            this.value19005 = value19005;
        }

        public String gett19000() {return value19000; }
        public void sett19000(String value19000) { this.value19000 = value19000; }

        public String gett19001() {return roleName; }
        public void sett19001(String roleName) { this.roleName = roleName; }

        public String gett19002() {return value19002; }
        public void sett19002(String value19002) { this.value19002 = value19002; }

        public String gett19003() {return permissionData; }
        /**
         * Does not rebuild permdetails; the list keeps its earlier entries until setPermdetails
         * replaces it.
         */
        public void sett19003(String permissionData) { this.permissionData = permissionData; }


        public boolean gett19004() {return active; }
        public void sett19004(boolean active) { this.active = active; }

        public String gett19005() {return value19005; }
        public void sett19005(String value19005) { this.value19005 = value19005; }

        /**
         * Returns the list object itself, so changes made by the caller show up in this role.
         */
        public List<Machine_permdetails> getPermdetails() {return permdetails; }
        public void setPermdetails(List<Machine_permdetails> permdetails) { this.permdetails = permdetails; }

    }
