/*
 * Sends HTTP requests on a separate worker thread so the caller can apply a timeout. `send` starts
 * a `JavaHttpConnectionThread`, waits for it, and turns its captured exception or unfinished
 * status into exceptions before returning its `HttpResponse`. The worker sets the process-wide
 * proxy properties, builds the body from the `_parameters` pairs with `constructOutputString`,
 * writes it, and either reads the whole reply into a string or, in streaming mode, hands back the
 * open input stream. In streaming mode the worker stays attached after `send`, so `close` must be
 * called before the next `send`.
 */
package pt.opensoft.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import pt.opensoft.text.Base64;
import pt.opensoft.util.ByteUtil;
import pt.opensoft.util.Pair;
import pt.opensoft.util.StringUtil;
import pt.opensoft.util.SystemParameters;

public class JavaHttpConnection extends AbstractHttpConnection {
	
	/**
	 * Worker progress states, read back through `getCommunicationThreadStatus`; a worker moves
	 * IDDLE, SEND, RECEIVE, FINISH and stops early if an exception is caught.
	 */
	public static final int COM_STATUS_IDDLE = 0;
	public static final int COM_STATUS_SEND = 1;
	public static final int COM_STATUS_RECEIVE = 2;
	public static final int COM_STATUS_FINISH = 3;

	protected String _user;
    protected String _password;
	private JavaHttpConnectionThread communicationThread = null;
	/**
	 * When true, `doHttpPost` returns the live response stream and leaves the connection open
	 * until `close` is called.
	 */
	protected boolean isStreaming;

    public JavaHttpConnection(URL url, boolean isStreaming) {
    	super(url);
    	this.isStreaming = isStreaming;
    }
 
    public JavaHttpConnection(URL url) {
    	this(url, false);
    }
    
    /**
     * Only method 1 gets past these checks: 2 is rejected with an error first, and any other value
     * fails the general check, so `setMethod` is only ever called with 1.
     */
    public JavaHttpConnection(URL url, int method, boolean isStreaming) {
    	this(url, isStreaming);
    	
    	// 1 = POST, 2 = GET
    	if (method == 2) {
    		throw new IllegalAccessError("Method GET not yet implemented! Use POST");
    	}
        if (method != 1 && method != 2) {
            throw new IllegalArgumentException("Method not supported: (" + method + ")");
        }
        setMethod(method);  
    }
    
    public JavaHttpConnection(URL url, int method) {
    	this(url, method, false);  
    }

	public void addParameter(String key, String value) {
        _parameters.add(new Pair(key, value));
    }
	
	/**
	 * A null map is ignored; pairs are added in the map's key iteration order, which is the order
	 * they appear in the request body.
	 */
	public void addParameters(Map parameters) {
		if (parameters == null) return;
		
		for (Object key : parameters.keySet()) {
            _parameters.add(new Pair(key, parameters.get(key)));
        }
	}

    public void setBasicAuthentication(String user, String password) {
        _user = user;
        _password = password;
    }

    protected JavaHttpConnectionThread getConnectionThread(){
    	return new JavaHttpConnectionThread();
    }
    
    /**
     * Blocks the caller until the worker ends or the timeout passes; a timeout of zero or less
     * waits with no limit.
     */
    public HttpResponse send() throws ConnectionTimeoutException, InterruptedIOException, IOException {
		try {
			long startTime = System.currentTimeMillis();
			long timeout = _timeout;
			
			// A worker kept from an earlier streaming send makes this throw until `close` releases
			// it.
			if(this.communicationThread != null)
				throw new NullPointerException("Connection not closed yet!");

			this.communicationThread = getConnectionThread();
			this.communicationThread.start();

			if(timeout > 0){
				//Launch connection with a watchdog for time out control
				this.communicationThread.join(timeout);

				// Elapsed time is measured again because `join` returns silently on timeout. For
				// example, with a 5000 ms timeout and 5200 ms elapsed, errorTime is -200 and the
				// message reports 200 ms; an errorTime of exactly zero also counts as a timeout.
				long totalCommunicationTime = System.currentTimeMillis() - startTime;
				long errorTime = timeout - totalCommunicationTime;
				if (errorTime <= 0){
					this.communicationThread.interrupt();
					throw new ConnectionTimeoutException("Timeout occured. Timeout Default: " + _timeout + "ms, " +
						"Exceeded time: " + (errorTime < 0 ? -errorTime : errorTime) + "ms.");
				}
				
			} else {
				this.communicationThread.join();
			}

			// The worker catches its own exceptions, so they only reach the caller through this
			// check after the join.
			if(communicationThread.getThreadException() != null)
				throw new IOException("Exception occured in send: " + communicationThread.getThreadException().toString());
			// Covers a worker that has not caught anything but has not reached FINISH either.
			if (communicationThread.getStatus() != COM_STATUS_FINISH) {
				throw new InterruptedIOException("Communication Not Finished");
			}
	    	
			return communicationThread.getHttpResponse();
		} catch (InterruptedException e) {
			throw new IllegalStateException(e.toString());
		} finally {
    		// Non-streaming sends release the worker here so the next `send` may run; streaming
    		// keeps it so `close` can later disconnect the connection that backs the returned
    		// stream.
    		if (!isStreaming) {
    			communicationThread = null;
    		}
    	}
	}
	
	/**
	 * Disconnects the worker's connection and forgets the worker, which lets `send` run again; it
	 * does nothing if no worker is held.
	 */
	public void close() {   
        if (this.communicationThread != null) {
            this.communicationThread.disconnect();
            this.communicationThread = null;    		
    	}
	}
	
	public int getCommunicationThreadStatus(){
		// After a non-streaming send the worker is already released, so this reports IDDLE rather
		// than FINISH.
		if(this.communicationThread == null){
			return JavaHttpConnection.COM_STATUS_IDDLE;
		}
		return this.communicationThread.getStatus();
	}
	
	/**
	 * Proxy settings are written as JVM system properties, so they apply to every HTTP and HTTPS
	 * connection in the process, not just this one. A missing host or a port of 0 clears them
	 * instead.
	 */
	private void setSystemProxy(){
	    if(_proxyName == null || _proxyName.equals("") || _proxyPort == 0){
	        unsetProxy();
	        return;
	    }
	    
	    String port = String.valueOf(_proxyPort);
	    System.setProperty("http.proxyHost", _proxyName);
	    System.setProperty("http.proxyPort", port);
	    System.setProperty("http.proxySet", "true");
	    
	    System.setProperty("https.proxyHost", _proxyName);
	    System.setProperty("https.proxyPort", port);
	    System.setProperty("https.proxySet", "true");
	}
	
	private void unsetProxy(){
	    Properties systemProperties = System.getProperties();
	    systemProperties.remove("http.proxyHost");
	    systemProperties.remove("http.proxyPort");
	    systemProperties.remove("http.proxySet");
	    
	    systemProperties.remove("https.proxyHost");
	    systemProperties.remove("https.proxyPort");
	    systemProperties.remove("https.proxySet");
	}
	
    /**
     * Writes the whole body in one call, and closing the stream in `finally` ends the request body
     * even if the write fails.
     */
    protected void sendHttpPost(URLConnection connection) throws IOException {
	    String outputString = constructOutputString();
	
	    OutputStream outputStream = connection.getOutputStream();
	    try {
	        outputStream.write(StringUtil.toByteArray(outputString));
	    } finally {
	        outputStream.close();
	    }
	}
    
    /**
     * Reads the reply block by block, converting each block to characters on its own and appending
     * it to the buffer until end of stream.
     */
    protected String receiveHttpPost(URLConnection connection) throws IOException {
        StringBuffer response = new StringBuffer(SystemParameters.FILE_BLOCK_SIZE);
        byte[] buf = new byte[SystemParameters.FILE_BLOCK_SIZE];
        int bytes_read = -1;
        char[] cbuff;

        InputStream inputStream = connection.getInputStream();
        try {
	        while ((bytes_read = inputStream.read(buf, 0, buf.length)) != -1) {
	            cbuff = ByteUtil.toCharArray(buf, 0, bytes_read);
	            response.append(cbuff);
	        }
        } finally {
        	inputStream.close();
        }
        return response.toString();
    }

    private HttpResponse sendHttpGET(URL url) throws IOException {
        String fullUrl;
        
        fullUrl = url + "?";
        fullUrl += constructOutputString();

        URLConnection connection = url.openConnection();
        ByteArrayOutputStream outputStream;

        // Reads the reply fully into memory, and disconnects in the outer `finally` even when
        // reading fails.
        try {
            connection.setDoInput(true);
            
            outputStream =  new ByteArrayOutputStream(SystemParameters.FILE_BLOCK_SIZE);
            try {
	            InputStream inputStream = connection.getInputStream();
	            try {
	                byte[] buf = new byte[SystemParameters.FILE_BLOCK_SIZE];
	                int bytes_read = -1;
	                while ((bytes_read = inputStream.read(buf, 0, buf.length)) != -1) {
	                	outputStream.write(buf, 0, bytes_read);
	                }
	                                               
	            } finally {
	            	inputStream.close();
	            }
	            
            } finally {
            	outputStream.close();
            }
                        
        } finally {
        	((HttpURLConnection)connection).disconnect();
        }
        
        return new HttpResponse(0,
        		ByteUtil.toString(outputStream.toByteArray()),
        		null,
				null);
    }
    
	/**
	 * Joins pairs as `key=value` with `&` between them; for example, (a,1),(b,2) gives `a=1&b=2`.
	 * Each pair always writes at least `=`, so the writer is non-empty after the first pair. Keys
	 * and values are written exactly as `toString` gives them.
	 */
	protected String constructOutputString(){
	    StringWriter outputWriter = new StringWriter();
	    Pair parameter;
	
	    for (Object aParameter : _parameters) {
	        parameter = (Pair) aParameter;
	        if (!outputWriter.toString().equals("")) {
	            outputWriter.write("&");
	        }
	        outputWriter.write(parameter.getFirst() + "=" + parameter.getSecond());
	    }
	
	    return outputWriter.toString();
	}

    /**
     * Renders the base description followed by the parameters as a query string, with `?` before
     * the first pair and `&` before the rest.
     */
    public String toString() {
    	StringBuffer buff = new StringBuffer(super.toString());
        boolean isFirst = true;
        Pair p;
        
        for (Object aParameter : _parameters) {
            p = (Pair) aParameter;
            if (isFirst) {
                buff.append("?");
                isFirst = false;
            } else {
                buff.append("&");
            }
            buff.append(p.getFirst()).append("=").append(p.getSecond());
        }
        return buff.toString();
    }
    
	/**
	 * Holds one request's result, exception and progress status; `send` reads these only after
	 * `join`, once the thread has finished writing them.
	 */
	protected class JavaHttpConnectionThread extends Thread implements Runnable{
		
	    protected int status;
	    protected HttpResponse httpResponse = null;
	    protected Exception threadException = null;
	    protected HttpURLConnection myConnection = null;

	    public JavaHttpConnectionThread(){
	        super();
	        this.status = COM_STATUS_IDDLE;
	    }

	    /**
	     * Drops a connection left open, for example by a streaming send that was never closed,
	     * when the worker is collected.
	     */
	    protected void finalize() throws Throwable{
	    	disconnect();
	    	super.finalize();
	    }

	    public void run(){
	        try{
	            JavaHttpConnection.this.setSystemProxy();
	            // 1 = POST, 2 = GET
	            switch(_method){
	                case 1:
	                    this.setHttpResponse(this.doHttpPost(_url));
	                    break;
	                case 2:
	                	this.setHttpResponse(sendHttpGET(_url));
	                	break;
	            }	
	            this.setStatus(JavaHttpConnection.COM_STATUS_FINISH);
	        }catch(Exception e){
	            this.setThreadException(e);
	        }
	    }

	    public HttpResponse getHttpResponse(){
	        return httpResponse;
	    }

	    public Exception getThreadException(){
	        return threadException;
	    }

	    public int getStatus(){
	        return this.status;
	    }

	    private void setHttpResponse(HttpResponse httpResponse){
	        this.httpResponse = httpResponse;
	    }

	    private void setThreadException(Exception exception){
	        threadException = exception;
	    }

	    protected void setStatus(int status){
	        this.status = status;
	    }
	    
        protected HttpURLConnection createHttpConnection(URL url) throws IOException {
            return (HttpURLConnection)url.openConnection();
        }

	    protected HttpResponse doHttpPost(URL url) throws Exception{
            myConnection = createHttpConnection(url);
            try {
    			String auth;
                // A Basic header is sent only when both user and password are non-empty; the same
                // rule applies to the proxy credentials below.
                if (!StringUtil.isEmpty(_user) && !StringUtil.isEmpty(_password)) {
                    auth = Base64.encode(_user + ":" + _password);            
                    myConnection.setRequestProperty("Authorization", "Basic " + auth);
                }
                if (!StringUtil.isEmpty(_proxyUser) && !StringUtil.isEmpty(_proxyPass)) {
                    auth = Base64.encode(_proxyUser + ":" + _proxyPass);            
                    myConnection.setRequestProperty("Proxy-Authorization", "Basic " + auth);
                }
                myConnection.setDoInput(true);
                myConnection.setDoOutput(true);
    
                // SEND is set before the body is written and RECEIVE after, so a failure can be
                // traced to either step.
                this.setStatus(COM_STATUS_SEND);
                sendHttpPost(myConnection);
                this.setStatus(COM_STATUS_RECEIVE);
                // The caller owns the returned stream, and the connection is kept open for it.
                if (isStreaming) {
                	return new HttpResponse(0,
                    		myConnection.getInputStream(),
                    		null,
            				null);
                } else {
                    String response = receiveHttpPost(myConnection);
                    return new HttpResponse(0,
                    		response,
                    		null,
            				null);
                }

            } finally {
            	// Only the buffered path disconnects here, because the streaming path's stream
            	// still needs the connection.
            	if (!isStreaming) {
            		disconnect();
            	}
            }
	    }
	    
	    public void disconnect(){
	        if(this.myConnection != null){
	            this.myConnection.disconnect();
	            myConnection = null;
	        }
	    }
	};
}
