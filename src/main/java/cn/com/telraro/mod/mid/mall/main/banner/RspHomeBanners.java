/*
 * Holds the home-page response that fastjson fills: each @JSONField names the JSON key read into a
 * public field, either on the outer class or on one of the nested item classes. The outer class
 * keeps lists of banners, menus, rolls and portals, plus one advertisement and a title. destory
 * visits each section that is present, calls destory on every element, and then sets the section
 * to null. The title is not touched by destory.
 */
package cn.com.telraro.mod.mid.mall.main.banner;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Banner/菜单返回
 */
public class RspHomeBanners implements Serializable {

	/**
	 * The key read here is the singular "banner", not the field name banners; the annotation name
	 * decides the mapping.
	 */
	@JSONField(name = "banner")
	public List<Banner> banners;
	@JSONField(name = "menus")
	public List<Menu> menus;
	@JSONField(name = "roll")
	public List<Roll> rolls;
	@JSONField(name = "advertisement")
	public Advertisement advertisement;
	@JSONField(name = "portal")
	public List<Portal> portals;
	@JSONField(name = "title")
	public String title;


	/**
	 * Each section is checked for null first, so a response missing any key can be cleared, and a
	 * second call finds only nulls and does nothing. Elements inside a list are dereferenced, so
	 * lists must hold no null entries.
	 */
	public void destory(){
		if(this.banners!=null){
			for(Banner b:banners){
				b.destory();
			}
			// The list is nulled only after its elements are cleared, so each element's destory
			// still runs.
			banners = null;
		}
		if(this.menus!=null){
			for(Menu b:menus){
				b.destory();
			}
			menus = null;
		}
		if(this.rolls!=null){
			for(Roll b:rolls){
				b.destory();
			}
			rolls = null;
		}
		if(this.advertisement!=null){
			this.advertisement.destory();
			advertisement=null;
		}
		if(this.portals!=null){
			for(Portal b:portals){
				b.destory();
			}
			portals = null;
		}
	}

	/**
	 * Portal: 入口
	 */
	public static class Portal implements Serializable{
		@JSONField(name = "jump_type")
		public int jump_type;
		@JSONField(name = "title")
		public String title;
		@JSONField(name = "pic")
		public String image;
		@JSONField(name = "brief")
		public String brief;
		/**
		 * The field is filled from the Android-specific key "jump_android_url"; no other jump URL
		 * key is read.
		 */
		@JSONField(name = "jump_android_url")
		public String jump_url;
		@JSONField(name = "parameter")
		public String parameter;
		@JSONField(name = "appid")
		public String appletId;
		@JSONField(name = "sub_title")
		public String sub_title;
		
		/**
		 * Only the String fields are cleared; the int jump_type keeps its value.
		 */
		public void destory(){
			title=null;
			image=null;
			brief=null;
			jump_url=null;
			parameter=null;
			appletId = null;
			sub_title = null;
		}
	}
	
	
	/**
	 * Banner: 轮播
	 */
	public static class Banner implements Serializable{
		@JSONField(name = "name")
		public String name;
		@JSONField(name = "pic")
		public String picUrl;
		@JSONField(name = "sort")
		public String sort;
		@JSONField(name = "url")
		public String url;
		@JSONField(name = "status")
		public int status;
		
		/**
		 * jump_type is an int; a missing key leaves it at 0.
		 */
		@JSONField(name = "jump_type")
		public int jump_type;
		@JSONField(name = "jump_android_url")
		public String jump_url;
		
		@JSONField(name = "parameter")
		public String parameter;
		
		@JSONField(name = "appid")
		public String appletId;
		
		/**
		 * Empty, so for banners the outer destory only drops the list and the Banner objects keep
		 * their values.
		 */
		public void destory(){
			
		}
		
	}
	
	/**
	 * Menu： 菜单
	 */
	public static class Menu implements Serializable{
		@JSONField(name = "id")
		public int id;
		
		@JSONField(name = "name")
		public String name;
		@JSONField(name = "pic")
		public String picUrl;
		@JSONField(name = "sort")
		public String sort;
		@JSONField(name = "url")
		public String url;
		@JSONField(name = "status")
		public int status;
		
		@JSONField(name = "jump_type")
		public int jump_type;
		@JSONField(name = "jump_android_url")
		public String jump_url;
		@JSONField(name = "parameter")
		public String parameter;
		@JSONField(name = "appid")
		public String appletId;
		
		/**
		 * Clears every String field; id, status and jump_type are ints and stay.
		 */
		public void destory(){
			name=null;
			picUrl=null;
			sort=null;
			url=null;
			jump_url=null;
			parameter=null;
			appletId = null;
		}
	}
	
	/**
	 * Roll： 滚动条目
	 */
	public static class Roll implements Serializable{
		@JSONField(name = "info")
		public String info;
		@JSONField(name = "url")
		public String url;
		/**
		 * Read separately from url; this class does not choose among url, uniapp_url and
		 * wxapp_url.
		 */
		@JSONField(name = "uniapp_url")
		public String uniapp_url;
		@JSONField(name = "wxapp_url")
		public String wxapp_url;
		
		/**
		 * Empty like Banner.destory, so Roll entries keep their strings after the outer destory.
		 */
		public void destory(){
			
		}
	}
	
	/**
	 * Advertisement: 广告
	 */
	public static class Advertisement implements Serializable{
		@JSONField(name = "jump_type")
		public int jump_type;
		@JSONField(name = "jump_android_url")
		public String jump_url;
		@JSONField(name = "parameter")
		public String parameter;
		@JSONField(name = "pic")
		public String image;
		@JSONField(name = "appid")
		public String appletId;
		
		/**
		 * Called once on the single advertisement, not on a list.
		 */
		public void destory(){
			image=null;
			jump_url=null;
			parameter=null;
			appletId = null;
		}
	}
	
}
