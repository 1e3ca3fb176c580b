package com.wanyue.apps.model.response;

/**
 * Reply to sending a login code.
 */
public class LoginCodeModel extends BaseResponseModel<Object> {
}
