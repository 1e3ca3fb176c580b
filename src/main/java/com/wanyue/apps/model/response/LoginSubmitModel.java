package com.wanyue.apps.model.response;

/**
 * Reply to a login: data is the new auth key.
 */
public class LoginSubmitModel extends BaseResponseModel<String> {
}
