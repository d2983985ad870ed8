/*
 * Reply to a logout request; adds nothing to AccountResponse.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.response.ext;

public class GetLogoutResponse extends AccountResponse {

    public GetLogoutResponse(){
        super();
    }

}
