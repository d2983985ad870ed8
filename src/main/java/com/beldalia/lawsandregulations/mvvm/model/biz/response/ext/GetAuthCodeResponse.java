/*
 * Reply to an auth-code request; adds nothing to AccountResponse.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.response.ext;

public class GetAuthCodeResponse extends AccountResponse {

    public GetAuthCodeResponse(){
        super();
    }

}
