/*
 * Keeps the latest UserInfo in memory and writes each change through DataWriter. getUserInfo
 * returns the cached value.
 */
package o;

public final class UserInfoCache implements UserInfoObserver
{
    private UserInfo userInfo;
    private final DataWriter<UserInfo> dataWriter;
    
    private final void setUserInfo(final UserInfo userInfo) {
        this.userInfo = userInfo;
        this.dataWriter.write(userInfo);
    }
    
    @Override
    public void onUserInfoChanged(final UserInfo userInfo) {
        this.setUserInfo(userInfo);
    }
    
    @Override
    public UserInfo getUserInfo()  {
        return this.userInfo;
    }
    
    public UserInfoCache(final DataWriter<UserInfo> dataWriter) {
        this.dataWriter = dataWriter;
        // Starts from a placeholder, so getUserInfo is not null before the first change. The
        // placeholder is not written out.
        this.userInfo = new UserInfo(null, null, null, null, 15);
    }
}
