package com.calnelor.pinhappy.net;

import c.b.a;

import com.calnelor.pinhappy.bean.AgreementBean;
import com.calnelor.pinhappy.bean.BaseBean;
import com.calnelor.pinhappy.bean.ByLocationBean;
import com.calnelor.pinhappy.bean.CodeDataBean;
import com.calnelor.pinhappy.bean.FriendBean;
import com.calnelor.pinhappy.bean.GoldBean;
import com.calnelor.pinhappy.bean.GoodsByClassBean;
import com.calnelor.pinhappy.bean.GoodsClassBean;
import com.calnelor.pinhappy.bean.GoodsDetailBean;
import com.calnelor.pinhappy.bean.IntegerBean;
import com.calnelor.pinhappy.bean.LoginDataBean;
import com.calnelor.pinhappy.bean.LotteryHallBean;
import com.calnelor.pinhappy.bean.NoUseBean;
import com.calnelor.pinhappy.bean.SearchBean;
import com.calnelor.pinhappy.bean.SetMyAddressBean;
import com.calnelor.pinhappy.bean.ShareBean;
import com.calnelor.pinhappy.bean.SysParamsBean;
import com.calnelor.pinhappy.bean.TaskBean;
import com.calnelor.pinhappy.bean.UpdateVersionBean;
import com.calnelor.pinhappy.bean.UserInfoBean;
import com.calnelor.pinhappy.bean.WinRecordBean;
import com.calnelor.pinhappy.bean.queryAdvertisementBean;

import g.e0;
import g.g0;

import j.a0.f_2;
import j.a0.l;
import j.a0.o;
import j.a0.r;
import j.a0.t;
import j.a0.u;
import j.a0.w;
import j.a0.y;
import j.d_2;

import java.util.List;
import java.util.Map;

public class UrlPath {

    public static final String BASEURL = "https://gateway.backend.example/";
    public static final String CODE = "10000";
    public static final String PIC_ADDRESS = "https://files.backend.example/";
    public static final String KEY = "YOUR_SIGN_KEY";

    public static final long CONNECTTIMEOUT = 15L;
    public static final long WRITETIMEOUT = 30L;
    public static final long READTIMEOUT = 30L;

    public static final String TEST_BASEURL = "https://api.backend.example";

    public static final String STRATEGY_ADDRESS="https://h5.backend.example/sweepstakes_rules.html";


    //关于注册的页面
    public interface register {

        /**
         * 获取验证信息
         *
         * @param mobilePhone 电话号码
         */
        @o("/core/common/message/sendSms")
        d_2<CodeDataBean> postGetCode(@t("phone") String mobilePhone);

        /**
         * 登陆
         */
        @o("/core/user/login")
        d_2<LoginDataBean> postLogin(@u a<String, String> map);

        /**
         * 获取系统参数
         */
        @o("sysParam/getSysParams")
        d_2<SysParamsBean> postSysParams();

        /**
         * 获取用户信息
         */
        @o("/user/getUserInfo")
        d_2<UserInfoBean> postgetUserInfo();

        /**
         * 获取用户的金币
         */
        @o("/joy/query/user/gold")
        d_2<GoldBean> postGold();

        /**
         * 获取任务大厅的任务
         */
        @o("complete/gold/task")
        d_2<List<TaskBean>> getTasks(@t("taskType") String taskType);

        @o("/joy/drawPrize/lotteryHall")
        d_2<LotteryHallBean> postLotteryHall(@t("currentPage") Integer currentPage, @t("pageSize") Integer pageSize);

        @o("complete/gold/task")
        d_2<Integer> getTaskCoin(@t("taskId") Long taskid);

//=================================================订单相关===========================================================

        //领取奖品
        @o("/joy/drawPrize/getTheWin")
        d_2<BaseBean> postGetTheWin(@t("issueNumber") Long issueNumber, @t("goodsId") int goodsId);

        /**
         * 获取我的夺宝记录
         */
        @o("/joy/drawPrize/myWinRecord")
        d_2<WinRecordBean> postMyWinRecord(@t("currentPage") Integer currentPage, @t("pageSize") Integer pageSize);


        /**
         * 获取我的中奖记录
         */
        @o("/joy/drawPrize/myWinPrizeRecord")
        d_2<WinRecordBean> postMyWinPrizeRecord(@t("currentPage") Integer currentPage, @t("pageSize") Integer pageSize);


        // 首页广告查询
        @o("/core/sysParam/queryAdvertisement")
        d_2<queryAdvertisementBean> queryAdvertisement();


        //查询用户协议
        @o("/core/user/agreement/list")
        d_2<AgreementBean> postagreementList(@t("packageType") String packageType);

        @o("/core/common/checkUpdate")
        d_2<UpdateVersionBean> updateInfoRequest();

        //            极光登陆
        @o("/core/user/login/flashLogin")
        d_2<LoginDataBean> uroraLogin(@t("oclToken") String oclToken);

    }


    public interface product {
        @o("/joy/100/goods/goodsSearch")
        d_2<SearchBean> postGoodsSearch(@t("name")
                                                String name
                , @t("currentPage") Integer currentPage
                , @t("pageSize") Integer pageSize);

        @o("/joy/100/goods/goodsByClassify")
        d_2<GoodsByClassBean> goodsByClassify(@t("classifyId")
                                                      Integer classifyId
                , @t("currentPage") Integer currentPage
                , @t("pageSize") Integer pageSize);

        @o("/joy/100/goods/goodsClassify")
        d_2<GoodsClassBean> postGoodsClassify();

        @o("/joy/100/goods/goodsDetail")
        d_2<GoodsDetailBean> postGoodsDetail(@t("id")
                                                     Integer id
                , @t("issueNumber") Long issueNumber);

        //参与夺宝
        @o("/joy/drawPrize/participateIn")
        d_2<BaseBean> postParticipateIn(@t("issueNumber") Long issueNumber, @t("goodsId") int goodsId, @t("haveInCoin") int haveInCoin);

        //兑换商品
        @o("/joy/drawPrize/exchangeGoods")
        d_2<BaseBean> postExchangeGoods(@t("goodsId") int goodsId);
    }

    public interface Coin {

        //获取任务大厅里的任务
        @o("/joy/find/gold/task")
        d_2<TaskBean> getTasks(@t("taskType") String taskType);

        //完成任务增加相应的金币
        @o("/joy/complete/gold/task")
        d_2<IntegerBean> getTaskCoin(@t("taskId") Long taskid);

        // 获取用户金币信息
        @o("/joy/query/user/gold")
        d_2<GoldBean> getUserGold();

        //===================每日签到===========================
        //查询用户是否签到
        @o("/joy/check/user/sign")
        d_2<IntegerBean> getSignStatus();

        //=================================邀请好友部分的=============================================
        //    我的好友相关
        @o("/joy/query/invite/url")
        d_2<ShareBean> getShareLink();

        //        获取分享的图片资源
        @o("/joy/person/invite/poster")
        d_2<ShareBean> getSharePhoto();

        //我的好友相关
        @o("/joy/query/invite/user")
        d_2<FriendBean> getFriends();

    }


    public interface mine {

        //===========================================安全中心===========================
        //绑定支付宝账号
        @o("/joy/user/bindAliPayAccount")
        d_2<NoUseBean> bindAliPayAccount(@t("aliName") String aliName, @t("aliAccount") String aliAccount);


        // 获取用户信息
        @o("/joy/user/getUserInfo")
        d_2<UserInfoBean> getUserInfo();


        //        设置用户信息
        @o("/joy/user/setMyAddress")
        d_2<SetMyAddressBean> setMyAddress(@u a<String, String> map);

        //意见反馈
        @o("/joy/user/userFeedBack")
        d_2<NoUseBean> userFeedBack(@t("user") String userCode, @t("feedbackContent") String feedBackName);

        /**
         * 设置新手引导状态
         */
        @o("/joy/user/setNewUserjobStatus")
        d_2<NoUseBean> setNewUserjobStatus(@t("guideStatus") int guideStatus, @t("guideStep") int guideStep);

        //按位置获取轮播图
        @o("/core/banner/byLocation")
        d_2<ByLocationBean> byLocation(@t("location") int location);
    }

    public interface buriedPoint {
        // 埋点
        @o("/burypoint/point")
        d_2<NoUseBean> point(@t("code") int code);

        //banner点击埋点
        @o("/burypoint/point")
        d_2<NoUseBean> bannerClick(@t("code") int code, @t("extra") int id);

        /**
         * 事件埋点
         */
        @o("/burypoint/point/eventPoint")
        d_2<NoUseBean> eventPoint(@u a<String, String> param);

    }

    //文件上传请求的接口
    public interface FileRequest {

        @w
        @f_2
        d_2<g0> download(@y String url);

        //上传多个文件和其他参数
        @o
        @l
        d_2<g0> postFile(@y String fileUrl, @r Map<String, e0> maps);

    }

}
