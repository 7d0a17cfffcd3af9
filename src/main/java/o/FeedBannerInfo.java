/*
 * Holds a feed banner's items, size, timestamps and version behind accessor methods. A nested
 * builder creates instances, and build copies each builder field into a new object through
 * package-private static setters.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.core.service.graphql.api.type.Size;

import java.util.Date;
import java.util.List;

public class FeedBannerInfo {
 
  private  Date updatedAt;
  private  int version;
  private  List<FeedBannerType> items;
  private  Size size;
  private  Date createdAt;

  public  List<FeedBannerType> items() {
    return items;
  }

  public  Size size() {
    return size;
  }

  public  Date updatedAt() {
    return updatedAt;
  }

  public  Date createdAt() {
    return createdAt;
  }

  public  int getVersion() {
    return version;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * These static setters let build fill the private fields without exposing public setters.
   */
  static void setItems( FeedBannerInfo instance,   List<FeedBannerType> items) {
      instance.items = items;
  }

  static void setSize( FeedBannerInfo instance,   Size size) {
      instance.size = size;
  }

  static void setVersion( FeedBannerInfo instance,   int version) {
      instance.version = version;
  }

  static void setCreatedAt( FeedBannerInfo instance,   Date createdAt) {
      instance.createdAt = createdAt;
  }


  static void setUpdatedAt( FeedBannerInfo instance,   Date updatedAt) {
      instance.updatedAt = updatedAt;
  }

  /**
   * Only items and size have setter methods here, so built objects keep null dates and version
   * zero unless same-package code assigns those builder fields directly.
   */
  public static final class Builder {
       Date updatedAt;
       int version;
       List<FeedBannerType> items;
       Size size;
       Date createdAt;

       private Builder() {
      }

 
    public  Builder items( List<FeedBannerType> items) {
      this.items = items;
      return this;
    }


    public  Builder size( Size size) {
      this.size = size;
      return this;
    }


    /**
     * Each call makes a new instance. The list reference is shared, not copied, so later changes
     * to it show in the built object.
     */
    public  FeedBannerInfo build() {
        FeedBannerInfo result = new FeedBannerInfo();
        setUpdatedAt(result, this.updatedAt);
        setCreatedAt(result, this.createdAt);
        setSize(result, this.size);
        setItems(result, this.items);
        setVersion(result, this.version);
        return result;
    }
  }
}
