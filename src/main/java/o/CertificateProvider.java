package o;

import com.appmattus.certificatetransparency.datasource.DataSource;
import com.appmattus.certificatetransparency.loglist.LogListResult;

/**
 * Source of the certificate transparency log list; the served library's data source.
 */
public interface CertificateProvider extends DataSource<LogListResult> {
}
