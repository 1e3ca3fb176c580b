package com.wanyue.apps.model.response;

/**
 * Reply to an exchange.
 */
public class DoExchangeModel extends BaseResponseModel<Object> {
}
