/*
 * Describes one home banner with link path, titles, share fields and int flags, and maps the link
 * path to a local file path under public external storage.
 */
package com.zenlanix.zenlanix.bean;

import android.os.Environment;

import java.io.Serializable;

public class HomeBannerBean implements Serializable {
	private String attach_path;// 链接地址
	private String external_link_title;
	private String content_title;
	/**
	 * content_flag, isShare and isRelativeUser are ints with no meaning assigned in this class;
	 * unset they read 0.
	 */
	private int content_flag;
	private int isShare;

	private String webpageUrl;
	private String title;
	private String description;
	private String imgUrl;
	private int isRelativeUser;

	private String img;

	public HomeBannerBean() {
		super();
	}

	public String getAttach_path() {
		return attach_path;
	}

	public void setAttach_path(String attach_path) {
		this.attach_path = attach_path;
	}

	public String getExternal_link_title() {
		return external_link_title;
	}

	public void setExternal_link_title(String external_link_title) {
		this.external_link_title = external_link_title;
	}

	public String getContent_title() {
		return content_title;
	}

	public void setContent_title(String content_title) {
		this.content_title = content_title;
	}

	public int getContent_flag() {
		return content_flag;
	}

	public void setContent_flag(int content_flag) {
		this.content_flag = content_flag;
	}

	public int getIsShare() {
		return isShare;
	}

	public void setIsShare(int isShare) {
		this.isShare = isShare;
	}

	public String getWebpageUrl() {
		return webpageUrl;
	}

	public void setWebpageUrl(String webpageUrl) {
		this.webpageUrl = webpageUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public int getIsRelativeUser() {
		return isRelativeUser;
	}

	public void setIsRelativeUser(int isRelativeUser) {
		this.isRelativeUser = isRelativeUser;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	// 图片存到相册目录，其他文件存到下载目录
	public String getLocalPath() {
		// attach_path must be non-null here. split drops trailing empty strings, so a/b/Photo.PNG
		// gives Photo.PNG, a trailing slash yields the segment before it, and a path of only
		// slashes gives an empty array and an index exception.
		String[] urlArray = attach_path.split("/");

		String fileName = urlArray[urlArray.length - 1];
		// Lower-casing makes the extension test case-insensitive, and the lower-cased name is the
		// one returned, so Photo.PNG becomes photo.png.
		fileName=fileName.toLowerCase();
		String path = "";
		// Only .png and .jpg go to the Camera folder under DCIM; .jpeg, .gif and every other name
		// go to Downloads.
		if (fileName.endsWith(".png") || fileName.endsWith(".jpg")) {
			path = Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DCIM).getAbsolutePath()
					+ "/Camera";

		} else {
			path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
		}
		// The directory is neither created nor checked; photo.png yields the DCIM path followed by
		// /Camera/photo.png.
		return path + "/" + fileName;
	}

}
