package com.wanyue.apps.model.response;

import com.wanyue.apps.model.data.NavsListData;

import java.util.List;

/**
 * Navigation entries of one position.
 */
public class NavsListModel extends BaseResponseModel<List<NavsListData>> {
}
