/*
 * Reply to a password change; adds nothing to AccountResponse.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.response.ext;

public class ModifyPasswordResponse extends AccountResponse {

    public ModifyPasswordResponse(){
        super();
    }
}
