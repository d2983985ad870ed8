/*
 * Reply to a registration request; adds nothing to AccountResponse.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.response.ext;

public class GetRegisterResponse extends AccountResponse{

    public GetRegisterResponse(){
        super();
    }

}
