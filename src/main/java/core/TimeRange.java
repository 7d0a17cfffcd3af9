/*
 * Immutable pair of long start and end values, built through a chainable Builder whose fields both
 * start at 0.
 */
package core;

public final class TimeRange {
  private final long end;
  private final long start;
  
  static {
    new Builder().build();
  }
  
  /**
   * Package-private, so outside the package instances come from builder(); values are stored as
   * given, with no ordering check.
   */
  TimeRange(long start, long end) {
    this.start = start;
    this.end = end;
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  public long getEnd() {
    return this.end;
  }
  
  public long getStart() {
    return this.start;
  }
  
  public static final class Builder {
    private long end = 0L;
    
    private long start = 0L;
    
    Builder() {}
    
    public TimeRange build() {
      return new TimeRange(this.start, this.end);
    }
    
    /**
     * Setters return this so calls chain, for example builder().setStart(5).setEnd(9).build().
     */
    public Builder setEnd(long end) {
      this.end = end;
      return this;
    }
    
    public Builder setStart(long start) {
      this.start = start;
      return this;
    }
  }
}
