package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

/**
 * Owns the schema of the local database. Every table follows one naming pattern: table fastd_tNN,
 * key column tNN_id, and data columns tNN000, tNN001 and so on, all declared as text. fastd_user
 * and the fastd_often tables reuse the column names of the t00, t01, t02 and t03 tables.
 */
public class DataHelper extends SQLiteOpenHelper {
    /**
     * Kept only so onCreate can show a Toast when creating the tables fails.
     */
    Context context;
    int PageCount = 20;

    public DataHelper(Context context) {
        // Version 1 is stored in the database file. onCreate runs only while the file has no
        // version yet, and onUpgrade runs only once this number is raised above the stored one.
        super(context, context.getFilesDir() + "fastd.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate inside a transaction and commits it unless an exception
        // escapes. Because every statement shares this one catch, a failure stops the statements
        // after it, yet the tables already created are kept and version 1 is still recorded.
        // onCreate then never runs again for that file, and the later tables stay missing until
        // the app data is cleared.
        try {
            // SQLite does not enforce the 255 length, and varchar gives the columns text affinity.
            // Numbers, flags and times are therefore stored and compared as strings: ORDER BY on a
            // sort field puts "10" before "9", and a flag is matched as '1', not 1.
            db.execSQL("CREATE TABLE fastd_t00(" +//用户信息表
                    "t00_id integer primary key autoincrement," +
                    "t00000 varchar(255)," +//编号
                    "t00001 varchar(255)," +//姓名
                    "t00002 varchar(255)," +//备注 1
                    "t00003 varchar(255))");//备注 2
            db.execSQL("CREATE TABLE fastd_t01(" +//任务处理表
                    "t01_id integer primary key autoincrement," +
                    "t01000 varchar(255)," +//编号
                    "t01001 varchar(255)," +//记录状态
                    "t01002 varchar(255)," +//创建时间
                    "t01003 varchar(255)," +//单位代码
                    "t01004 varchar(255)," +//单位名称
                    "t01005 varchar(255)," +//领导编码
                    "t01006 varchar(255)," +//部门编码
                    "t01007 varchar(255)," +//部门名称
                    "t01008 varchar(255)," +//部门拟稿人
                    "t01009 varchar(255)," +//拟稿人电话
                    "t01010 varchar(255)," +//拟稿人ＩＤ
                    "t01011 varchar(255)," +//印刷份数
                    "t01012 varchar(255)," +//要求完成时间
                    "t01013 varchar(255)," +//文件标题
                    "t01014 varchar(255)," +//文件类型
                    "t01015 varchar(255)," +//是否计划内 0-计划外 1-计划内
                    "t01016 varchar(255))");//是否可退件 0-不退件 1-退件
            // This table reuses the t01 column names, but from t01014 on the meanings shift
            // against fastd_t01. Here t01014 is the planned flag, while in fastd_t01 it is the
            // file type and t01015 is the planned flag. Moving rows between the two tables by
            // matching column names therefore mixes fields. This table also has t01017 and t01018,
            // which fastd_t01 lacks.
            db.execSQL("CREATE TABLE fastd_often_t01(" +//常用任务处理表 存储未处理常用任务
                    "t01_id integer primary key autoincrement," +
                    "t01000 varchar(255)," +//编号
                    "t01001 varchar(255)," +//记录状态
                    "t01002 varchar(255)," +//创建时间
                    "t01003 varchar(255)," +//单位代码
                    "t01004 varchar(255)," +//单位名称
                    "t01005 varchar(255)," +//领导编码
                    "t01006 varchar(255)," +//部门编码
                    "t01007 varchar(255)," +//部门名称
                    "t01008 varchar(255)," +//部门拟稿人
                    "t01009 varchar(255)," +//拟稿人电话
                    "t01010 varchar(255)," +//拟稿人ＩＤ
                    "t01011 varchar(255)," +//印刷份数
                    "t01012 varchar(255)," +//要求完成时间
                    "t01013 varchar(255)," +//文件标题
                    "t01014 varchar(255)," +//是否计划内 0-计划外 1-计划内
                    "t01015 varchar(255)," +//是否可退件 0-不退件 1-退件
                    "t01016 varchar(255)," +//是否快件 0-普通件 1-快件
                    "t01017 varchar(255)," +//是否只读 0-只读 1-可提交
                    "t01018 varchar(255))");
            db.execSQL("CREATE TABLE fastd_t02(" +//任务附件表
                    "t02_id integer primary key autoincrement," +
                    "t02000 varchar(255)," +//任务编号
                    "t02001 varchar(255)," +//附件名称
                    "t02002 varchar(255)," +//文件ID
                    "t02003 varchar(255))");
            db.execSQL("CREATE TABLE fastd_t03(" +//任务流程表
                    "t03_id integer primary key autoincrement," +
                    "t03000 varchar(255)," +//流程编号
                    "t03001 varchar(255)," +//任务编号
                    "t03002 varchar(255)," +//流程序号
                    "t03003 varchar(255)," +//业务标识
                    "t03004 varchar(255)," +//单位名称
                    "t03005 varchar(255)," +//业务名称
                    "t03006 varchar(255)," +//转出单位代码
                    "t03007 varchar(255)," +//转出单位名称
                    "t03008 varchar(255)," +//转入单位代码
                    "t03009 varchar(255)," +//转入单位名称
                    "t03010 varchar(255)," +//传递时间
                    "t03011 varchar(255))");
            db.execSQL("CREATE TABLE fastd_t04(" +//工作流
                    "t04_id integer primary key autoincrement," +
                    "t04000 varchar(255)," +//编号
                    "t04001 varchar(255)," +//父节点标识
                    "t04002 varchar(255)," +//工作流程编号
                    "t04003 varchar(255)," +//流程序号
                    "t04004 varchar(255)," +//流程标题
                    "t04005 varchar(255)," +//流程分类
                    "t04006 varchar(255)," +//表单模板
                    "t04007 varchar(255)," +//是否单表
                    "t04008 varchar(255)," +//是否可退件
                    "t04009 varchar(255)," +//是否可转办
                    "t04010 varchar(255)," +//是否可提交
                    "t04011 varchar(255)," +//文件内容备注
                    "t04012 varchar(255)," +//排序标识
                    "t04013 varchar(255)," +//内容路径
                    "t04014 varchar(255))");//内容路径
            db.execSQL("CREATE TABLE fastd_t05(" +//工作流环节节点表
                    "t05_id integer primary key autoincrement," +
                    "t05000 varchar(255)," +//编号
                    "t05001 varchar(255)," +//工作流编号
                    "t05002 varchar(255)," +//工作环节编号
                    "t05003 varchar(255)," +//工作环节名
                    "t05004 varchar(255)," +//环节属性
                    "t05005 varchar(255)," +//左坐标
                    "t05006 varchar(255)," +//顶坐标
                    "t05007 varchar(255)," +//其他属性
                    "t05008 varchar(255))");//越级提交标志
            db.execSQL("CREATE TABLE fastd_t06(" +//工作流Action处理表
                    "t06_id integer primary key autoincrement," +
                    "t06000 varchar(255)," +//编号
                    "t06001 varchar(255)," +//类型
                    "t06002 varchar(255)," +//序号
                    "t06003 varchar(255)," +//参数
                    "t06004 varchar(255))");//步骤标识
            db.execSQL("CREATE TABLE fastd_t07(" +//工作流环节关系表
                    "t07_id integer primary key autoincrement," +
                    "t07000 varchar(255)," +//编号
                    "t07001 varchar(255)," +//工作流编号
                    "t07002 varchar(255)," +//工作环节起始节点
                    "t07003 varchar(255)," +//工作环节终止节点
                    "t07004 varchar(255)," +//条件表达式
                    "t07005 varchar(255))");//其他属性
            db.execSQL("CREATE TABLE fastd_t08(" +//单位对应关系表
                    "t08_id integer primary key autoincrement," +
                    "t08000 varchar(255)," +//编号
                    "t08001 varchar(255)," +//工作流编号
                    "t08002 varchar(255)," +//管理单位
                    "t08003 varchar(255))");//下级包含节点
            db.execSQL("CREATE TABLE fastd_t09(" +//节点动作权限表
                    "t09_id integer primary key autoincrement," +
                    "t09000 varchar(255)," +//编号
                    "t09001 varchar(255)," +//父节点标识
                    "t09002 varchar(255)," +//角色名称
                    "t09003 varchar(255))");//是否发送消息
            db.execSQL("CREATE TABLE fastd_t10(" +//工作流字体设置表
                    "t10_id integer primary key autoincrement," +
                    "t10000 varchar(255)," +//编号
                    "t10001 varchar(255)," +//父节点标识
                    "t10002 varchar(255)," +//环节名称
                    "t10003 varchar(255))");//是否属于dev
            // Columns are declared with t11005 before t11004, so in SELECT * the t11005 column
            // comes at cursor index 4 (after t11_id, t11000, t11001, t11002, t11003) and t11004 at
            // index 5. Code that reads by index or inserts without a column list must follow this
            // order, not the numeric one.
            db.execSQL("CREATE TABLE fastd_t11(" +//工作流程工作环节节点操作记录表
                    "t11_id integer primary key autoincrement," +
                    "t11000 varchar(255)," + //编号
                    "t11001 varchar(255)," + //流程编号
                    "t11002 varchar(255)," + //流程序号
                    "t11003 varchar(255)," + //单位名称
                    "t11005 varchar(255)," + //环节名
                    "t11004 varchar(255)," + //环节编号
                    "t11006 varchar(255)," + //步骤标识
                    "t11007 varchar(255))"); //开始时间
            db.execSQL("CREATE TABLE fastd_t12(" +//工作流程工作环节下一步转发信息表
                    "t12_id integer primary key autoincrement," +
                    "t12000 varchar(255)," + //编号
                    "t12001 varchar(255)," + //按钮编号
                    "t12002 varchar(255)," + //标题
                    "t12003 varchar(255)," + //主键值
                    "t12004 varchar(255))"); //按钮类型 0-退件类按钮 1-撤件类按钮 2-转发类按钮
            db.execSQL("CREATE TABLE fastd_t13(" +//工作环节下一步转发信息记录表
                    "t13_id integer primary key autoincrement," +
                    "t13000 varchar(255)," + //编号
                    "t13001 varchar(255)," +//流程编号
                    "t13002 varchar(255)," +//流程序号
                    "t13003 varchar(255)," +//流程标题
                    "t13004 varchar(255)," +//环节标识
                    "t13005 varchar(255)," +//环节高亮标识
                    "t13006 varchar(255)," +//环节名
                    "t13007 varchar(255)," +//步骤标识
                    "t13008 varchar(255)," +//接收单位
                    "t13009 varchar(255)," +//传递状态  0-无 1-流程绿色 2-环节蓝色 3-条件路由绿色 4-黄色虚线 5-退件蓝色 6-退件蓝色虚线
                    "t13010 varchar(255)," +//主键值
                    "t13011 varchar(255)," +//来源流程
                    "t13012 varchar(255)," +//来源环节
                    "t13013 varchar(255)," +//是否子流程 0-不是子流程 1-是
                    "t13014 varchar(255))");
            db.execSQL("CREATE TABLE fastd_t14(" +//工作流程操作记录表
                    "t14_id integer primary key autoincrement," +
                    "t14000 varchar(255)," +//编号
                    "t14001 varchar(255)," +//流程编号
                    "t14002 varchar(255)," +//流程序号
                    "t14003 varchar(255)," +//流程标题
                    "t14004 varchar(255)," +//步骤标识
                    "t14005 varchar(255)," +//环节名称
                    "t14006 varchar(255)," +//单位名称
                    "t14007 varchar(255)," +//签名人类型
                    "t14008 varchar(255)," +//签名人姓名
                    "t14009 varchar(255))");//签名人姓名内容
            // Signer lists and results are stored as single strings joined with ^, for example
            // three results as "1^0^-1". A change to one entry rewrites the whole string, and any
            // single value longer than 255 characters still fits, because the length is not
            // enforced.
            db.execSQL("CREATE TABLE fastd_t15(" +//任务会签记录表
                    "t15_id integer primary key autoincrement," +
                    "t15000 varchar(255)," +//编号
                    "t15001 varchar(255)," +//任务编号
                    "t15002 varchar(255)," +//存储主键值
                    "t15003 varchar(255)," +//流程编号
                    "t15004 varchar(255)," +//流程序号
                    "t15005 varchar(255)," +//步骤标识
                    "t15006 varchar(255)," +//环节编号
                    "t15007 varchar(255)," +//环节名称
                    "t15008 varchar(255)," +//会签人员内容 以^分割
                    "t15009 varchar(255)," +//会签人员结果 -2 为处理 -1 否决 0 正在处理 1 通过  以^分割
                    "t15010 varchar(255))");//会签意见当前环节会签意见 以^分割
            db.execSQL("CREATE TABLE fastd_t16(" +//任务会签记录表
                    "t16_id integer primary key autoincrement," +
                    "t16000 varchar(255)," +//编号
                    "t16001 varchar(255)," +//流程编号
                    "t16002 varchar(255)," +//流程序号
                    "t16003 varchar(255)," +//步骤标识
                    "t16004 varchar(255)," +//环节编号
                    "t16005 varchar(255))");//记录成功标识 0-未处理 1-审批完成
            db.execSQL("CREATE TABLE fastd_t17(" +//任务流程操作按钮表
                    "t17_id integer primary key autoincrement," +
                    "t17000 varchar(255)," +//编号
                    "t17001 varchar(255)," +//父节点标识
                    "t17002 varchar(255)," +//按钮标识
                    "t17003 varchar(255)," +//按钮名称
                    "t17004 varchar(255)," +//按钮类型
                    "t17005 varchar(255)," +//按钮URL
                    "t17006 varchar(255)," +//功能标识
                    "t17007 varchar(255)," +//排序标识
                    "t17008 varchar(255)," +//文件内容备注
                    "t17009 varchar(255)," +//文件内容备注
                    "t17010 varchar(255)," +//文件内容备注
                    "t17011 varchar(255)," +//文件内容备注
                    "t17012 varchar(255)," +//文件内容备注
                    "t17013 varchar(255)," +//文件内容备注
                    "t17014 varchar(255))");//文件内容备注
            db.execSQL("CREATE TABLE fastd_t18(" +//流程节点退件关系表
                    "t18_id integer primary key autoincrement," +
                    "t18000 varchar(255)," +//编号
                    "t18001 varchar(255)," +//流程编号
                    "t18002 varchar(255)," +//起始环节
                    "t18003 varchar(255))");//终止环节
            db.execSQL("CREATE TABLE fastd_t19(" +//流程领导数据表
                    "t19_id integer primary key autoincrement," +
                    "t19000 varchar(255)," +//编号
                    "t19001 varchar(255)," +//单位代码
                    "t19002 varchar(255)," +//单位名称
                    "t19003 varchar(255)," +//角色代码
                    "t19004 varchar(255)," +//角色名称
                    "t19005 varchar(255)," +//姓名代码
                    "t19006 varchar(255)," +//姓名名称
                    "t19007 varchar(255)," +//岗位代码
                    "t19008 varchar(255)," +//岗位名称
                    "t19009 varchar(255)," +//岗位名称
                    "t19010 varchar(255)," +//岗位名称
                    "t19011 varchar(255)," +//岗位名称
                    "t19012 varchar(255)," +//岗位名称
                    "t19013 varchar(255)," +//岗位名称
                    "t19014 varchar(255))");//岗位名称
            db.execSQL("CREATE TABLE fastd_t20(" +//文档流转参数表
                    "t20_id integer primary key autoincrement," +
                    "t20000 varchar(255)," +//编号
                    "t20001 varchar(255)," +//父节点标识
                    "t20002 varchar(255)," +//程序名称
                    "t20003 varchar(255)," +//项目名称
                    "t20004 varchar(255)," +//数据表
                    "t20005 varchar(255)," +//使用标志
                    "t20006 varchar(255)," +//说明
                    "t20007 varchar(255)," +//元数据对象编码
                    "t20008 varchar(255)," +//元数据对象名称
                    "t20009 varchar(255)," +//传递状态
                    "t20010 varchar(255))");//主键值
            db.execSQL("CREATE TABLE fastd_t21(" +//文档流转参数应用表
                    "t21_id integer primary key autoincrement," +
                    "t21000 varchar(255)," +//编号
                    "t21001 varchar(255)," +//父节点标识
                    "t21002 varchar(255)," +//字段标识
                    "t21003 varchar(255)," +//字段名称
                    "t21004 varchar(255)," +//字段长度
                    "t21005 varchar(255)," +//小数点
                    "t21006 varchar(255)," +//默认值
                    "t21007 varchar(255)," +//单位
                    "t21008 varchar(255)," +//输入方式
                    "t21009 varchar(255)," +//编辑方式
                    "t21010 varchar(255)," +//数字转大写
                    "t21011 varchar(255)," +//显示标题
                    "t21012 varchar(255)," +//是否启用
                    "t21013 varchar(255)," +//单元格宽度
                    "t21014 varchar(255)," +//关联父模版字段ID
                    "t21015 varchar(255)," +//关联父模版字段名称
                    "t21016 varchar(255)," +//是否默认值
                    "t21017 varchar(255)," +//传递状态
                    "t21018 varchar(255)," +//主键值
                    "t21019 varchar(255)," +//是否属于控件DEV
                    "t21020 varchar(255)," +//关联字段标识
                    "t21021 varchar(255)," +//关联字段值
                    "t21022 varchar(255)," +//提示内容
                    "t21023 varchar(255)," +//关联父模版字段名称
                    "t21024 varchar(255)," +//字段标题字体是否倾斜
                    "t21025 varchar(255)," +//字段标题字体颜色
                    "t21026 varchar(255))");//-1 加入搜索SQL
            db.execSQL("CREATE TABLE fastd_t22(" +//工作流程简报表
                    "t22_id integer primary key autoincrement," +
                    "t22000 varchar(255)," +//编号
                    "t22001 varchar(255)," +//父节点标识
                    "t22002 varchar(255)," +//分类编号//文号//10-公共办公 20-协同办公
                    "t22003 varchar(255)," +//流转编号
                    "t22004 varchar(255)," +//流程名称
                    "t22005 varchar(255)," +//流程序号
                    "t22006 varchar(255))");//传递状态
            db.execSQL("CREATE TABLE fastd_t23(" +//工作流程通用正文模版表
                    "t23_id integer primary key autoincrement," +
                    "t23000 varchar(255)," +//编号
                    "t23001 varchar(255)," +//流程编号
                    "t23002 varchar(255)," +//模版名称
                    "t23003 varchar(255)," +//生成格式
                    "t23004 varchar(255)," +//模版转向
                    "t23005 varchar(255)," +//发布人ID
                    "t23006 varchar(255)," +//模版性质
                    "t23007 varchar(255)," +//附件ID
                    "t23008 varchar(255)," +//文件名称
                    "t23009 varchar(255)," +//是否红头文件
                    "t23010 varchar(255)," +//关联字段标识
                    "t23011 varchar(255)," +//关联字段值
                    "t23012 varchar(255)," +//关联字段ID
                    "t23013 varchar(255))");//签名流程
            db.execSQL("CREATE TABLE fastd_t24(" +//自定义流程控制表
                    "t24_id integer primary key autoincrement," +
                    "t24000 varchar(255)," +//编号
                    "t24001 varchar(255)," +//流程编号
                    "t24002 varchar(255)," +//用户分组ID
                    "t24003 varchar(255)," +//当前环节编号
                    "t24004 varchar(255)," +//可取字段ID
                    "t24005 varchar(255)," +//字段值
                    "t24006 varchar(255)," +//可取模版ID
                    "t24007 varchar(255)," +//环节编号
                    "t24008 varchar(255)," +//隐藏按钮
                    "t24009 varchar(255))");//指定分发单位
            db.execSQL("CREATE TABLE fastd_t25(" +//附加流程设置表
                    "t25_id integer primary key autoincrement," +
                    "t25000 varchar(255)," +//编号
                    "t25001 varchar(255)," +//父节点标识
                    "t25002 varchar(255)," +//流程编号
                    "t25003 varchar(255)," +//条件
                    "t25004 varchar(255)," +//字段标识
                    "t25005 varchar(255)," +//附加流程ID
                    "t25006 varchar(255)," +//附加流程标题
                    "t25007 varchar(255)," +//必须启动 0-启动 1-必须
                    "t25008 varchar(255)," +//多个数据同时启动 0 否 1 是 新增
                    "t25009 varchar(255)," +// 传递流程编号 -1 null -2 null -3 null -4当前流程ID
                    "t25010 varchar(255)," + //传递环节编号 -1 null -2取来源流程编号 -3 null -4 null
                    "t25011 varchar(255)," + //传递字段标识 -1 null -2 null -3当前环节ID -4当前流程ID
                    "t25012 varchar(255))"); //传递字段标识 -1 null -2 null -3当前环节ID -4当前流程ID
            db.execSQL("CREATE TABLE fastd_t26(" +//工作流程切换业务表
                    "t26_id integer primary key autoincrement," +
                    "t26000 varchar(255)," +//编号
                    "t26001 varchar(255)," +//父节点标识
                    "t26002 varchar(255)," +//流程序号
                    "t26003 varchar(255)," +//拟稿单位
                    "t26004 varchar(255)," +//拟稿人
                    "t26005 varchar(255)," +//创建日期
                    "t26006 varchar(255)," +//业务标识
                    "t26007 varchar(255)," +//流程标题
                    "t26008 varchar(255)," +//排序标识
                    "t26009 varchar(255)," +//图标
                    "t26010 varchar(255)," +//主键值
                    "t26011 varchar(255))"); //来源流程
            db.execSQL("CREATE TABLE fastd_t27(" +//工作流程签名表
                    "t27_id integer primary key autoincrement," +
                    "t27000 varchar(255)," +//编号
                    "t27001 varchar(255)," +//流程编号
                    "t27002 varchar(255)," +//流程序号
                    "t27003 varchar(255)," +//环节标识
                    "t27004 varchar(255)," +//签名字段
                    "t27005 varchar(255)," +//人员标识
                    "t27006 varchar(255)," +//人员名称
                    "t27007 varchar(255)," +//签名图片路径
                    "t27008 varchar(255)," +//签名时间
                    "t27009 varchar(255)," +//附加业务ID
                    "t27010 varchar(255)," +//附加业务编号
                    "t27011 varchar(255)," +//附加业务类型
                    "t27012 varchar(255)," +//步骤标识
                    "t27013 varchar(255)," +//去除操作时间
                    "t27014 varchar(255)," +//是否已提交
                    "t27015 varchar(255)," +//提交时间
                    "t27016 varchar(255)," +//处理时长
                    "t27017 varchar(255)," +//缓存印章标识
                    "t27018 varchar(255))");//是否当天签名后还原图片
            db.execSQL("CREATE TABLE fastd_t28(" +//工作流程复制传递表
                    "t28_id integer primary key autoincrement," +
                    "t28000 varchar(255)," + //编号
                    "t28001 varchar(255)," + //父节点标识
                    "t28002 varchar(255)," + //流程编号
                    "t28003 varchar(255)," + //表单模版
                    "t28004 varchar(255)," + //字段标识
                    "t28005 varchar(255)," + //字段值
                    "t28006 varchar(255)," + //传递流程编号
                    "t28007 varchar(255)," + //传递环节编号
                    "t28008 varchar(255)," + //传递字段标识
                    "t28009 varchar(255)," + //字段说明
                    "t28010 varchar(255)," + //传递状态
                    "t28011 varchar(255)," + //主键值
                    "t28012 varchar(255)," + //对应用户字段 -1 不填 -2 来源环节的签名人 -3 当前接收人
                    "t28013 varchar(255))"); //传递字段标识 -1 null -2 null -3当前用户ID -4拟稿单位ID
            db.execSQL("CREATE TABLE fastd_t30(" +//工作流程发招呼表
                    "t30_id integer primary key autoincrement," +
                    "t30000 varchar(255)," +//编号
                    "t30001 varchar(255)," +//流程编号
                    "t30002 varchar(255)," +//流程序号
                    "t30003 varchar(255)," +//招呼内容
                    "t30004 varchar(255)," +//配置内容
                    "t30005 varchar(255)," +//排序标识
                    "t30006 varchar(255)," +//来源流程
                    "t30007 varchar(255)," +//来源环节
                    "t30008 varchar(255)," +//来源环节名称
                    "t30009 varchar(255)," +//来源环节名称
                    "t30010 varchar(255))");//主键值
//平台用户信息表
            db.execSQL("CREATE TABLE fastd_user(" +
                    "t00_id integer primary key autoincrement," +
                    "t00000 varchar(255)," +//编号
                    "t00001 varchar(255)," +//名称
                    "t00002 varchar(255)," +// 1
                    "t00003 varchar(255)," +// 2
                    "t00004 varchar(255))");// 3
            // The seed row is written only here, so only a freshly created database gets it. Its
            // last three values are the four-letter text "null", not SQL NULL, so IS NULL checks
            // do not match them; compare with the string instead.
            db.execSQL("INSERT INTO fastd_user(t00000,t00001,t00002,t00003,t00004)values(?,?,?,?,?)",
                    new Object[]{"100000", "admin", "null", "null", "null"});


            // Unlike fastd_t02, this table stops at t02002, so a copy from fastd_t02 must leave
            // out t02003.
            db.execSQL("CREATE TABLE fastd_often_t02(" +//常用任务附件表
                    "t02_id integer primary key autoincrement," +
                    "t02000 varchar(255)," + //任务编号
                    "t02001 varchar(255)," +//附件名称
                    "t02002 varchar(255))"); //文件ID
            // The t03 names mean different things than in fastd_t03. Here t03000 is the task
            // number and t03001 the flow title, while in fastd_t03 t03000 is the flow number and
            // t03001 the task number.
            db.execSQL("CREATE TABLE fastd_often_t03(" +//常用任务流程表
                    "t03_id integer primary key autoincrement," +
                    "t03000 varchar(255)," + //任务编号
                    "t03001 varchar(255))");//流程标题
        } catch (Exception ex) {
            // The first open of the database must happen on a thread with a Looper, such as the
            // main thread, because Toast.makeText needs one. On other threads the catch handler
            // itself throws instead of showing the message.
            Toast.makeText(context, "创建失败:" + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Raising the version in the constructor calls this method with the old and new numbers. As
     * written it changes nothing, so tables added to or altered in onCreate reach only databases
     * created from scratch.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
