/*
 * Holds an application configuration record: an outer object with a String code, an ok value, a
 * message and a nested AppConfigData of String settings. Only code and data have getters on the
 * outer class, and none of its fields has a setter, so they stay null unless something assigns the
 * private fields directly, for example by reflection.
 */
package com.calnelor.pinhappy.bean;

import java.io.Serializable;

public class AppConfigBean {

   /**
    * code is a String here, whereas GoldBean and GoodsDetailBean hold their code as an int, so the
    * same check cannot be shared across these beans without converting.
    */
   private String code;

   private String ok;
   private AppConfigData data;
   private String message;

   public String getCode() {
      return code;
   }

   /**
    * Static nested and Serializable, so an AppConfigData can be created and serialized on its own.
    * The outer AppConfigBean does not implement Serializable. Each setter stores its argument as
    * given, and each getter returns null until that field is set.
    */
   public static class AppConfigData implements Serializable {

      private String businessEmail;
      private String businessPhone;
      private String companyName;
      private String companyNum;
      private String imgPrefix;
      private String servicePhone;
      private String userType;



      private String adType;

      public void setBusinessEmail(String businessEmail) {
         this.businessEmail = businessEmail;
      }
      public void setBusinessPhone(String businessPhone) {
         this.businessPhone = businessPhone;
      }
      public void setCompanyName(String companyName) {
         this.companyName = companyName;
      }
      public void setCompanyNum(String companyNum) {
         this.companyNum = companyNum;
      }
      public void setImgPrefix(String imgPrefix) {
         this.imgPrefix = imgPrefix;
      }
      public void setServicePhone(String servicePhone) {
         this.servicePhone = servicePhone;
      }

      public String getUserType() {
         return userType;
      }

      public void setUserType(String userType) {
         this.userType = userType;
      }

      public String getAdType() {
         return adType;
      }

      public void setAdType(String adType) {
         this.adType = adType;
      }

      public String getBusinessEmail() {
         return businessEmail;
      }

      public String getBusinessPhone() {
         return businessPhone;
      }

      public String getCompanyName() {
         return companyName;
      }

      public String getCompanyNum() {
         return companyNum;
      }

      public String getImgPrefix() {
         return imgPrefix;
      }

      public String getServicePhone() {
         return servicePhone;
      }
   }

   public AppConfigData getData() {
      return data;
   }

}
