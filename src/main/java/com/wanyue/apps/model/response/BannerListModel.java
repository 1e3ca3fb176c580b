package com.wanyue.apps.model.response;

import com.wanyue.apps.model.data.NavsListData;

import java.util.List;

/**
 * Banners of one position.
 */
public class BannerListModel extends BaseResponseModel<List<NavsListData>> {
}
