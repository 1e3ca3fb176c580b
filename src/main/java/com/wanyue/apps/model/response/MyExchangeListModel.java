package com.wanyue.apps.model.response;

/**
 * Reply with no data of its own.
 */
public class MyExchangeListModel extends BaseResponseModel<Object> {
}
