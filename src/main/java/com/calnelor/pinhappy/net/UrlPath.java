/*
 * Holds the addresses, signing key and timeouts read by RequestAgent, and the Retrofit service
 * interfaces whose calls run through the clients it builds. The endpoints are POSTs, except one
 * GET download. Apart from the multipart upload and the download address, their arguments are
 * query parameters, which RequestAgent's interceptor sorts, signs and sends as one Base64 data
 * parameter. The query names here are therefore the keys of that signed JSON. Paths starting with
 * a slash resolve against the host root, the others against the base address.
 */
package com.calnelor.pinhappy.net;

import androidx.collection.ArrayMap;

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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import retrofit2.Call;

import java.util.Map;

public class UrlPath {

    /**
     * Used when the system property and the configured address are both empty and the release flag
     * is false; it ends with a slash, so relative paths are appended after it.
     */
    public static final String BASEURL = "https://gateway.backend.example/";
    public static final String CODE = "10000";
    public static final String PIC_ADDRESS = "https://files.backend.example/";
    /**
     * Appended as &key= plus this value after the sorted pairs, and the result is MD5-hashed into
     * the sign parameter.
     */
    public static final String KEY = "YOUR_SIGN_KEY";

    /**
     * Connect, write and read timeouts in seconds, applied to every OkHttpClient that
     * getOkHttpClient builds.
     */
    public static final long CONNECTTIMEOUT = 15L;
    public static final long WRITETIMEOUT = 30L;
    public static final long READTIMEOUT = 30L;

    /**
     * Chosen by getRetrofit when the release flag is true; it has no path, so every endpoint path
     * is resolved from the host root.
     */
    public static final String TEST_BASEURL = "https://api.backend.example";

    public static final String STRATEGY_ADDRESS="https://h5.backend.example/sweepstakes_rules.html";


    //关于注册的页面
    public interface register {

        /**
         * 获取验证信息
         *
         * @param mobilePhone 电话号码
         */
        @POST("/core/common/message/sendSms")
        Call<CodeDataBean> postGetCode(@Query("phone") String mobilePhone);

        /**
         * 登陆
         */
        @POST("/core/user/login")
        Call<LoginDataBean> postLogin(@QueryMap ArrayMap<String, String> map);

        /**
         * 获取系统参数
         */
        @POST("sysParam/getSysParams")
        Call<SysParamsBean> postSysParams();

        /**
         * 获取用户信息
         */
        @POST("/user/getUserInfo")
        Call<UserInfoBean> postgetUserInfo();

        /**
         * 获取用户的金币
         */
        @POST("/joy/query/user/gold")
        Call<GoldBean> postGold();

        /**
         * 获取任务大厅的任务
         */
        @POST("/joy/find/gold/task")
        Call<TaskBean> getTasks(@Query("taskType") String taskType);

        /**
         * Paged list. Retrofit leaves out a null currentPage or pageSize, so that value is neither
         * signed nor packed into data.
         */
        @POST("/joy/drawPrize/lotteryHall")
        Call<LotteryHallBean> postLotteryHall(@Query("currentPage") Integer currentPage, @Query("pageSize") Integer pageSize);

        /**
         * This relative path resolves against the base address, whereas Coin.getTaskCoin uses the
         * absolute /joy/ path and decodes into IntegerBean instead of Integer.
         */
        @POST("complete/gold/task")
        Call<Integer> getTaskCoin(@Query("taskId") Long taskid);

//=================================================订单相关===========================================================

        //领取奖品
        @POST("/joy/drawPrize/getTheWin")
        Call<BaseBean> postGetTheWin(@Query("issueNumber") Long issueNumber, @Query("goodsId") int goodsId);

        /**
         * 获取我的夺宝记录
         */
        @POST("/joy/drawPrize/myWinRecord")
        Call<WinRecordBean> postMyWinRecord(@Query("currentPage") Integer currentPage, @Query("pageSize") Integer pageSize);


        /**
         * 获取我的中奖记录
         */
        @POST("/joy/drawPrize/myWinPrizeRecord")
        Call<WinRecordBean> postMyWinPrizeRecord(@Query("currentPage") Integer currentPage, @Query("pageSize") Integer pageSize);


        // 首页广告查询
        @POST("/core/sysParam/queryAdvertisement")
        Call<queryAdvertisementBean> queryAdvertisement();


        //查询用户协议
        @POST("/core/user/agreement/list")
        Call<AgreementBean> postagreementList(@Query("packageType") String packageType);

        /**
         * Takes no arguments, so the request carries no data parameter and only the headers
         * describe the app version and device.
         */
        @POST("/core/common/checkUpdate")
        Call<UpdateVersionBean> updateInfoRequest();

        //            极光登陆
        @POST("/core/user/login/flashLogin")
        Call<LoginDataBean> uroraLogin(@Query("oclToken") String oclToken);

    }


    /**
     * Goods search, listing, classification and detail requests, each sending ids and paging
     * values as query parameters.
     */
    public interface product {
        /**
         * Retrofit percent-encodes the search name; the interceptor decodes it again before
         * signing and packing.
         */
        @POST("/joy/100/goods/goodsSearch")
        Call<SearchBean> postGoodsSearch(@Query("name")
                                                String name
                , @Query("currentPage") Integer currentPage
                , @Query("pageSize") Integer pageSize);

        @POST("/joy/100/goods/goodsByClassify")
        Call<GoodsByClassBean> goodsByClassify(@Query("classifyId")
                                                      Integer classifyId
                , @Query("currentPage") Integer currentPage
                , @Query("pageSize") Integer pageSize);

        @POST("/joy/100/goods/goodsClassify")
        Call<GoodsClassBean> postGoodsClassify();

        /**
         * Both values go into the signed data, where the TreeMap orders them as id then
         * issueNumber.
         */
        @POST("/joy/100/goods/goodsDetail")
        Call<GoodsDetailBean> postGoodsDetail(@Query("id")
                                                     Integer id
                , @Query("issueNumber") Long issueNumber);

        //参与夺宝
        @POST("/joy/drawPrize/participateIn")
        Call<BaseBean> postParticipateIn(@Query("issueNumber") Long issueNumber, @Query("goodsId") int goodsId, @Query("haveInCoin") int haveInCoin);

        //兑换商品
        @POST("/joy/drawPrize/exchangeGoods")
        Call<BaseBean> postExchangeGoods(@Query("goodsId") int goodsId);
    }

    /**
     * getTasks and getUserGold post to the same paths as register.getTasks and register.postGold.
     */
    public interface Coin {

        //获取任务大厅里的任务
        @POST("/joy/find/gold/task")
        Call<TaskBean> getTasks(@Query("taskType") String taskType);

        //完成任务增加相应的金币
        @POST("/joy/complete/gold/task")
        Call<IntegerBean> getTaskCoin(@Query("taskId") Long taskid);

        // 获取用户金币信息
        @POST("/joy/query/user/gold")
        Call<GoldBean> getUserGold();

        //===================每日签到===========================
        //查询用户是否签到
        @POST("/joy/check/user/sign")
        Call<IntegerBean> getSignStatus();

        //=================================邀请好友部分的=============================================
        //    我的好友相关
        @POST("/joy/query/invite/url")
        Call<ShareBean> getShareLink();

        //        获取分享的图片资源
        @POST("/joy/person/invite/poster")
        Call<ShareBean> getSharePhoto();

        //我的好友相关
        @POST("/joy/query/invite/user")
        Call<FriendBean> getFriends();

    }


    /**
     * setMyAddress sends a caller-built map, with each entry as one signed parameter; an entry
     * with an empty value is dropped by the interceptor's split.
     */
    public interface mine {

        //===========================================安全中心===========================
        //绑定支付宝账号
        @POST("/joy/user/bindAliPayAccount")
        Call<NoUseBean> bindAliPayAccount(@Query("aliName") String aliName, @Query("aliAccount") String aliAccount);


        // 获取用户信息
        @POST("/joy/user/getUserInfo")
        Call<UserInfoBean> getUserInfo();


        //        设置用户信息
        @POST("/joy/user/setMyAddress")
        Call<SetMyAddressBean> setMyAddress(@QueryMap ArrayMap<String, String> map);

        //意见反馈
        @POST("/joy/user/userFeedBack")
        Call<NoUseBean> userFeedBack(@Query("user") String userCode, @Query("feedbackContent") String feedBackName);

        /**
         * 设置新手引导状态
         */
        @POST("/joy/user/setNewUserjobStatus")
        Call<NoUseBean> setNewUserjobStatus(@Query("guideStatus") int guideStatus, @Query("guideStep") int guideStep);

        //按位置获取轮播图
        @POST("/core/banner/byLocation")
        Call<ByLocationBean> byLocation(@Query("location") int location);
    }

    /**
     * point and bannerClick post to the same path and differ only by the extra parameter, which
     * joins the signed data.
     */
    public interface buriedPoint {
        // 埋点
        @POST("/burypoint/point")
        Call<NoUseBean> point(@Query("code") int code);

        //banner点击埋点
        @POST("/burypoint/point")
        Call<NoUseBean> bannerClick(@Query("code") int code, @Query("extra") int id);

        /**
         * 事件埋点
         */
        @POST("/burypoint/point/eventPoint")
        Call<NoUseBean> eventPoint(@QueryMap ArrayMap<String, String> param);

    }

    //文件上传请求的接口
    public interface FileRequest {

        @Streaming
        @GET
        Call<ResponseBody> download(@Url String url);

        //上传多个文件和其他参数
        @POST
        @Multipart
        Call<ResponseBody> postFile(@Url String fileUrl, @PartMap Map<String, RequestBody> maps);

    }

}
