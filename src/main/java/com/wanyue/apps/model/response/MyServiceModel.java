package com.wanyue.apps.model.response;

import com.wanyue.apps.model.data.NavsListData;

import java.util.List;

/**
 * The user's service entries, each opened as a link.
 */
public class MyServiceModel extends BaseResponseModel<List<NavsListData>> {
}
