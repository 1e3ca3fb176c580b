package com.wanyue.apps.model.response;

/**
 * Reply with no data of its own.
 */
public class RmemsnDataModel extends BaseResponseModel<Object> {
}
