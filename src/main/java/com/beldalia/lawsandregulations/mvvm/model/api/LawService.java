/*
 * Declares the network operations the model layer offers. These are law lists, tag lists, law
 * detail, related regulations, category lists and collecting, plus the account flows of login,
 * logout, auth code, registration and password change, and feedback. Each method takes one request
 * object and returns a LiveData that later delivers the parsed response, so callers observe the
 * result instead of getting it on return. Logout, auth code, register and modify password each
 * return a subclass of AccountResponse, the type login returns. collectLaw's LawResponse does not
 * extend BaseResponse and carries its own data and error strings.
 */
package com.beldalia.lawsandregulations.mvvm.model.api;

import androidx.lifecycle.LiveData;

import com.beldalia.lawsandregulations.mvvm.model.biz.request.GetTotherRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.FeedBackRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetAuthCodeRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetCateRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetCollectRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLawDetailRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLawListRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetLogoutRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetRegisterRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.GetTagListRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.LoginRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.request.ext.ModifyPasswordRequest;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.AccountResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.FeedBackResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetAuthCodeResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetCateResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetLawDetailResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetLawListResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetLogoutResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetRegisterResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.GetTotherResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.LawResponse;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.ext.ModifyPasswordResponse;

/**
 * getTagList shares GetLawListResponse with getLawList, so both lists parse into the same LawInfo
 * entries. collectLaw and collectLawDetail take the same GetCollectRequest but return different
 * types: collectLaw gives a flat LawResponse with status and error, and collectLawDetail gives a
 * full GetLawDetailResponse.
 */
public interface LawService {

    /**
     * 查看法律-> 返回法律字段
     */
    LiveData<GetLawListResponse> getLawList(GetLawListRequest request);

    /**
     * 查看法律-> 返回法律字段
     */
    LiveData<GetLawListResponse> getTagList(GetTagListRequest request);

    /**
     * 法律、法规、标签-> 法律法规详细返回
     */
    LiveData<GetLawDetailResponse> getLawDetail(GetLawDetailRequest request);

    /**
     * 获取关联法规
     */
    LiveData<GetTotherResponse> getTother(GetTotherRequest request);

    /**
     * 获取法律环节
     */
    LiveData<GetCateResponse> getCates(GetCateRequest request);

    /**
     * 收藏 法律、法规
     */
    LiveData<LawResponse> collectLaw(GetCollectRequest request);

    /**
     * 登录
     */
    LiveData<AccountResponse> login(LoginRequest request);

    /**
     * 退出登录
     */
    LiveData<GetLogoutResponse> logout(GetLogoutRequest request);

    /**
     * 发送验证码
     */
    LiveData<GetAuthCodeResponse> getAuthCode(GetAuthCodeRequest request);

    /**
     * 注册
     */
    LiveData<GetRegisterResponse> register(GetRegisterRequest request);

    /**
     * 修改密码
     */
    LiveData<ModifyPasswordResponse> modifyPassword(ModifyPasswordRequest request);

    /**
     * 意见反馈
     */
    LiveData<FeedBackResponse> feedBack(FeedBackRequest request);

    /**
     * 收藏法律环节详细内容
     */
    LiveData<GetLawDetailResponse> collectLawDetail(GetCollectRequest request);




}
