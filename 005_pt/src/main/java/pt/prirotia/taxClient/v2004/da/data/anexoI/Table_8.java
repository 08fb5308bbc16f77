package pt.prirotia.taxClient.v2004.da.data.anexoI;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Java Bean that holds all validation information for the declaration table named '<tt>Quadro 8</tt>' within annex '<tt>Anexo I</tt>'<br>
 * <br>
 * Inherent to the '<tt>Quadro 8</tt>' table are the following business rules:
 * <ul>
 *     <li>No business rules found;</li>
 * </ul>
 * <br>
 * 
 */
public class Table_8 implements ErrorInfo {
    /**
     * Created on the first addError call and otherwise left null. Callers of getErrors must allow
     * for null until an error has been added.
     */
    private List errors;
    
    /**
     * Holds value of field <tt>F213</tt><br>
     */ 
    private long f213;
    /**
     * Indicates whether field <tt>F213</tt> has any value or not<br>
     */ 
    public boolean hasF213;

    /**
     * Sets value of field <tt>F213</tt><br>
     */ 
    public void setF213(long value) {
        // The flag is raised before the value is stored, and no method in this class clears it.
        // From then on, getF213 returns the value, even if it is 0.
        this.hasF213 = true;
        this.f213 = value;
    }

    /**
     * Holds value of field <tt>F214</tt><br>
     */ 
    private long f214;
    /**
     * Indicates whether field <tt>F214</tt> has any value or not<br>
     */ 
    public boolean hasF214;

    /**
     * Sets value of field <tt>F214</tt><br>
     */ 
    public void setF214(long value) {
        // Setting the value marks F214 as present for good. Calling the setter again only replaces
        // the value.
        this.hasF214 = true;
        this.f214 = value;
    }

    /**
     * Holds value of field <tt>F215</tt><br>
     */ 
    private long f215;
    /**
     * Indicates whether field <tt>F215</tt> has any value or not<br>
     */ 
    public boolean hasF215;

    /**
     * Sets value of field <tt>F215</tt><br>
     */ 
    public void setF215(long value) {
        // Setting the value marks F215 as present. No code path here sets the flag back to false.
        this.hasF215 = true;
        this.f215 = value;
    }

    /**
     * Holds value of field <tt>F216</tt><br>
     */ 
    private long f216;
    /**
     * Indicates whether field <tt>F216</tt> has any value or not<br>
     */ 
    public boolean hasF216;

    /**
     * Sets value of field <tt>F216</tt><br>
     */ 
    public void setF216(long value) {
        this.hasF216 = true;
        this.f216 = value;
    }

    /**
     * Holds value of field <tt>F217</tt><br>
     */ 
    private long f217;
    /**
     * Indicates whether field <tt>F217</tt> has any value or not<br>
     */ 
    public boolean hasF217;

    /**
     * Sets value of field <tt>F217</tt><br>
     */ 
    public void setF217(long value) {
        this.hasF217 = true;
        this.f217 = value;
    }

    /**
     * Holds value of field <tt>F218</tt><br>
     */ 
    private long f218;
    /**
     * Indicates whether field <tt>F218</tt> has any value or not<br>
     */ 
    public boolean hasF218;

    /**
     * Sets value of field <tt>F218</tt><br>
     */ 
    public void setF218(long value) {
        this.hasF218 = true;
        this.f218 = value;
    }

    /**
     * Holds value of field <tt>F219</tt><br>
     */ 
    private long f219;
    /**
     * Indicates whether field <tt>F219</tt> has any value or not<br>
     */ 
    public boolean hasF219;

    /**
     * Sets value of field <tt>F219</tt><br>
     */ 
    public void setF219(long value) {
        this.hasF219 = true;
        this.f219 = value;
    }

    /**
     * Holds value of field <tt>F221</tt><br>
     */ 
    private long f221;
    /**
     * Indicates whether field <tt>F221</tt> has any value or not<br>
     */ 
    public boolean hasF221;

    /**
     * Sets value of field <tt>F221</tt><br>
     */ 
    public void setF221(long value) {
        this.hasF221 = true;
        this.f221 = value;
    }

    /**
     * Holds value of field <tt>F222</tt><br>
     */ 
    private long f222;
    /**
     * Indicates whether field <tt>F222</tt> has any value or not<br>
     */ 
    public boolean hasF222;

    /**
     * Sets value of field <tt>F222</tt><br>
     */ 
    public void setF222(long value) {
        this.hasF222 = true;
        this.f222 = value;
    }

    /**
     * Holds value of field <tt>F223</tt><br>
     */ 
    private long f223;
    /**
     * Indicates whether field <tt>F223</tt> has any value or not<br>
     */ 
    public boolean hasF223;

    /**
     * Sets value of field <tt>F223</tt><br>
     */ 
    public void setF223(long value) {
        this.hasF223 = true;
        this.f223 = value;
    }

    /**
     * Holds value of field <tt>F224</tt><br>
     */ 
    private long f224;
    /**
     * Indicates whether field <tt>F224</tt> has any value or not<br>
     */ 
    public boolean hasF224;

    /**
     * Sets value of field <tt>F224</tt><br>
     */ 
    public void setF224(long value) {
        this.hasF224 = true;
        this.f224 = value;
    }

    /**
     * Holds value of field <tt>F225</tt><br>
     */ 
    private long f225;
    /**
     * Indicates whether field <tt>F225</tt> has any value or not<br>
     */ 
    public boolean hasF225;

    /**
     * Sets value of field <tt>F225</tt><br>
     */ 
    public void setF225(long value) {
        this.hasF225 = true;
        this.f225 = value;
    }

    /**
     * Holds value of field <tt>F226</tt><br>
     */ 
    private long f226;
    /**
     * Indicates whether field <tt>F226</tt> has any value or not<br>
     */ 
    public boolean hasF226;

    /**
     * Sets value of field <tt>F226</tt><br>
     */ 
    public void setF226(long value) {
        this.hasF226 = true;
        this.f226 = value;
    }

    /**
     * Holds value of field <tt>F227</tt><br>
     */ 
    private long f227;
    /**
     * Indicates whether field <tt>F227</tt> has any value or not<br>
     */ 
    public boolean hasF227;

    /**
     * Sets value of field <tt>F227</tt><br>
     */ 
    public void setF227(long value) {
        this.hasF227 = true;
        this.f227 = value;
    }

    /**
     * Holds value of field <tt>F228</tt><br>
     */ 
    private long f228;
    /**
     * Indicates whether field <tt>F228</tt> has any value or not<br>
     */ 
    public boolean hasF228;

    /**
     * Sets value of field <tt>F228</tt><br>
     */ 
    public void setF228(long value) {
        this.hasF228 = true;
        this.f228 = value;
    }

    /**
     * Holds value of field <tt>F229</tt><br>
     */ 
    private long f229;
    /**
     * Indicates whether field <tt>F229</tt> has any value or not<br>
     */ 
    public boolean hasF229;

    /**
     * Sets value of field <tt>F229</tt><br>
     */ 
    public void setF229(long value) {
        this.hasF229 = true;
        this.f229 = value;
    }

    /**
     * Holds value of field <tt>F230</tt><br>
     */ 
    private long f230;
    /**
     * Indicates whether field <tt>F230</tt> has any value or not<br>
     */ 
    public boolean hasF230;

    /**
     * Sets value of field <tt>F230</tt><br>
     */ 
    public void setF230(long value) {
        this.hasF230 = true;
        this.f230 = value;
    }

    /**
     * Holds value of field <tt>F231</tt><br>
     */ 
    private long f231;
    /**
     * Indicates whether field <tt>F231</tt> has any value or not<br>
     */ 
    public boolean hasF231;

    /**
     * Sets value of field <tt>F231</tt><br>
     */ 
    public void setF231(long value) {
        this.hasF231 = true;
        this.f231 = value;
    }

    /**
     * Holds value of field <tt>F232</tt><br>
     */ 
    private long f232;
    /**
     * Indicates whether field <tt>F232</tt> has any value or not<br>
     */ 
    public boolean hasF232;

    /**
     * Sets value of field <tt>F232</tt><br>
     */ 
    public void setF232(long value) {
        this.hasF232 = true;
        this.f232 = value;
    }

    /**
     * Holds value of field <tt>F233</tt><br>
     */ 
    private long f233;
    /**
     * Indicates whether field <tt>F233</tt> has any value or not<br>
     */ 
    public boolean hasF233;

    /**
     * Sets value of field <tt>F233</tt><br>
     */ 
    public void setF233(long value) {
        this.hasF233 = true;
        this.f233 = value;
    }

    /**
     * Holds value of field <tt>F234</tt><br>
     */ 
    private long f234;
    /**
     * Indicates whether field <tt>F234</tt> has any value or not<br>
     */ 
    public boolean hasF234;

    /**
     * Sets value of field <tt>F234</tt><br>
     */ 
    public void setF234(long value) {
        this.hasF234 = true;
        this.f234 = value;
    }

    /**
     * Holds value of field <tt>F235</tt><br>
     */ 
    private long f235;
    /**
     * Indicates whether field <tt>F235</tt> has any value or not<br>
     */ 
    public boolean hasF235;

    /**
     * Sets value of field <tt>F235</tt><br>
     */ 
    public void setF235(long value) {
        this.hasF235 = true;
        this.f235 = value;
    }

    /**
     * Holds value of field <tt>F236</tt><br>
     */ 
    private long f236;
    /**
     * Indicates whether field <tt>F236</tt> has any value or not<br>
     */ 
    public boolean hasF236;

    /**
     * Sets value of field <tt>F236</tt><br>
     */ 
    public void setF236(long value) {
        this.hasF236 = true;
        this.f236 = value;
    }

    /**
     * Holds value of field <tt>F237</tt><br>
     */ 
    private long f237;
    /**
     * Indicates whether field <tt>F237</tt> has any value or not<br>
     */ 
    public boolean hasF237;

    /**
     * Sets value of field <tt>F237</tt><br>
     */ 
    public void setF237(long value) {
        this.hasF237 = true;
        this.f237 = value;
    }

    /**
     * Holds value of field <tt>F238</tt><br>
     */ 
    private long f238;
    /**
     * Indicates whether field <tt>F238</tt> has any value or not<br>
     */ 
    public boolean hasF238;

    /**
     * Sets value of field <tt>F238</tt><br>
     */ 
    public void setF238(long value) {
        this.hasF238 = true;
        this.f238 = value;
    }

    /**
     * Holds value of field <tt>F239</tt><br>
     */ 
    private long f239;
    /**
     * Indicates whether field <tt>F239</tt> has any value or not<br>
     */ 
    public boolean hasF239;

    /**
     * Sets value of field <tt>F239</tt><br>
     */ 
    public void setF239(long value) {
        this.hasF239 = true;
        this.f239 = value;
    }

    /**
     * Holds value of field <tt>F240</tt><br>
     */ 
    private long f240;
    /**
     * Indicates whether field <tt>F240</tt> has any value or not<br>
     */ 
    public boolean hasF240;

    /**
     * Sets value of field <tt>F240</tt><br>
     */ 
    public void setF240(long value) {
        this.hasF240 = true;
        this.f240 = value;
    }

    /**
     * Holds value of field <tt>F241</tt><br>
     */ 
    private long f241;
    /**
     * Indicates whether field <tt>F241</tt> has any value or not<br>
     */ 
    public boolean hasF241;

    /**
     * Sets value of field <tt>F241</tt><br>
     */ 
    public void setF241(long value) {
        this.hasF241 = true;
        this.f241 = value;
    }

    /**
     * Holds value of field <tt>F242</tt><br>
     */ 
    private long f242;
    /**
     * Indicates whether field <tt>F242</tt> has any value or not<br>
     */ 
    public boolean hasF242;

    /**
     * Sets value of field <tt>F242</tt><br>
     */ 
    public void setF242(long value) {
        this.hasF242 = true;
        this.f242 = value;
    }

    /**
     * Holds value of field <tt>F243</tt><br>
     */ 
    private long f243;
    /**
     * Indicates whether field <tt>F243</tt> has any value or not<br>
     */ 
    public boolean hasF243;

    /**
     * Sets value of field <tt>F243</tt><br>
     */ 
    public void setF243(long value) {
        this.hasF243 = true;
        this.f243 = value;
    }

    /**
     * Holds value of field <tt>F244</tt><br>
     */ 
    private long f244;
    /**
     * Indicates whether field <tt>F244</tt> has any value or not<br>
     */ 
    public boolean hasF244;

    /**
     * Sets value of field <tt>F244</tt><br>
     */ 
    public void setF244(long value) {
        this.hasF244 = true;
        this.f244 = value;
    }

    /**
     * Holds value of field <tt>F245</tt><br>
     */ 
    private long f245;
    /**
     * Indicates whether field <tt>F245</tt> has any value or not<br>
     */ 
    public boolean hasF245;

    /**
     * Sets value of field <tt>F245</tt><br>
     */ 
    public void setF245(long value) {
        this.hasF245 = true;
        this.f245 = value;
    }

    /**
     * Holds value of field <tt>F246</tt><br>
     */ 
    private long f246;
    /**
     * Indicates whether field <tt>F246</tt> has any value or not<br>
     */ 
    public boolean hasF246;

    /**
     * Sets value of field <tt>F246</tt><br>
     */ 
    public void setF246(long value) {
        this.hasF246 = true;
        this.f246 = value;
    }

    /**
     * Holds value of field <tt>F247</tt><br>
     */ 
    private long f247;
    /**
     * Indicates whether field <tt>F247</tt> has any value or not<br>
     */ 
    public boolean hasF247;

    /**
     * Sets value of field <tt>F247</tt><br>
     */ 
    public void setF247(long value) {
        this.hasF247 = true;
        this.f247 = value;
    }

    /**
     * Holds value of field <tt>F248</tt><br>
     */ 
    private long f248;
    /**
     * Indicates whether field <tt>F248</tt> has any value or not<br>
     */ 
    public boolean hasF248;

    /**
     * Sets value of field <tt>F248</tt><br>
     */ 
    public void setF248(long value) {
        this.hasF248 = true;
        this.f248 = value;
    }

    /**
     * Getter for property <tt>f213</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF213()
    {
        // A long cannot be null, so hasF213 records whether a value was given. Reading the field
        // before setF213 always throws instead of returning the default 0.
        if (!hasF213) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f213;
    }

    /**
     * Getter for property <tt>f214</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF214()
    {
        // Throws unless setF214 has been called at least once. Callers are expected to test
        // hasF214 first.
        if (!hasF214) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f214;
    }

    /**
     * Getter for property <tt>f215</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF215()
    {
        // Throws unless setF215 has been called. A value of 0 that was set passes this check; an
        // unset field does not.
        if (!hasF215) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f215;
    }

    /**
     * Getter for property <tt>f216</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF216()
    {
        // Throws unless hasF216 is true, which only setF216 makes so.
        if (!hasF216) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f216;
    }

    /**
     * Getter for property <tt>f217</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF217()
    {
        // Throws unless hasF217 is true, which only setF217 makes so.
        if (!hasF217) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f217;
    }

    /**
     * Getter for property <tt>f218</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF218()
    {
        // Throws unless hasF218 is true, which only setF218 makes so.
        if (!hasF218) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f218;
    }

    /**
     * Getter for property <tt>f219</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF219()
    {
        // Throws unless hasF219 is true, which only setF219 makes so.
        if (!hasF219) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f219;
    }

    /**
     * Getter for property <tt>f221</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF221()
    {
        // Throws unless hasF221 is true, which only setF221 makes so.
        if (!hasF221) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f221;
    }

    /**
     * Getter for property <tt>f222</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF222()
    {
        if (!hasF222) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f222;
    }

    /**
     * Getter for property <tt>f223</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF223()
    {
        if (!hasF223) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f223;
    }

    /**
     * Getter for property <tt>f224</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF224()
    {
        if (!hasF224) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f224;
    }

    /**
     * Getter for property <tt>f225</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF225()
    {
        if (!hasF225) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f225;
    }

    /**
     * Getter for property <tt>f226</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF226()
    {
        if (!hasF226) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f226;
    }

    /**
     * Getter for property <tt>f227</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF227()
    {
        if (!hasF227) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f227;
    }

    /**
     * Getter for property <tt>f228</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF228()
    {
        if (!hasF228) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f228;
    }

    /**
     * Getter for property <tt>f229</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF229()
    {
        if (!hasF229) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f229;
    }

    /**
     * Getter for property <tt>f230</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF230()
    {
        // Throws unless hasF230 is true, which only setF230 makes so.
        if (!hasF230) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f230;
    }

    /**
     * Getter for property <tt>f231</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF231()
    {
        if (!hasF231) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f231;
    }

    /**
     * Getter for property <tt>f232</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF232()
    {
        if (!hasF232) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f232;
    }

    /**
     * Getter for property <tt>f233</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF233()
    {
        if (!hasF233) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f233;
    }

    /**
     * Getter for property <tt>f234</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF234()
    {
        if (!hasF234) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f234;
    }

    /**
     * Getter for property <tt>f235</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF235()
    {
        if (!hasF235) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f235;
    }

    /**
     * Getter for property <tt>f236</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF236()
    {
        if (!hasF236) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f236;
    }

    /**
     * Getter for property <tt>f237</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF237()
    {
        if (!hasF237) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f237;
    }

    /**
     * Getter for property <tt>f238</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF238()
    {
        if (!hasF238) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f238;
    }

    /**
     * Getter for property <tt>f239</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF239()
    {
        if (!hasF239) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f239;
    }

    /**
     * Getter for property <tt>f240</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF240()
    {
        // Throws unless hasF240 is true, which only setF240 makes so.
        if (!hasF240) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f240;
    }

    /**
     * Getter for property <tt>f241</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF241()
    {
        if (!hasF241) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f241;
    }

    /**
     * Getter for property <tt>f242</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF242()
    {
        if (!hasF242) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f242;
    }

    /**
     * Getter for property <tt>f243</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF243()
    {
        if (!hasF243) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f243;
    }

    /**
     * Getter for property <tt>f244</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF244()
    {
        if (!hasF244) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f244;
    }

    /**
     * Getter for property <tt>f245</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF245()
    {
        if (!hasF245) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f245;
    }

    /**
     * Getter for property <tt>f246</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF246()
    {
        if (!hasF246) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f246;
    }

    /**
     * Getter for property <tt>f247</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF247()
    {
        if (!hasF247) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f247;
    }

    /**
     * Getter for property <tt>f248</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF248()
    {
        // Throws unless hasF248 is true, which only setF248 makes so. This is the same guard every
        // getter in this table uses.
        if (!hasF248) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f248;
    }

    /**
     * Mixes the 35 stored values in field order, starting from 17 and multiplying by 29 at each
     * step. The has-flags and the error list are left out, so an unset field and a field set to 0
     * give the same hash. Reordering these lines changes the hash of every object. The int
     * arithmetic wraps on overflow and never throws.
     */
    public int hashCode() { 
        int result = 17; 

        // Folds the 64-bit value into an int by XOR-ing its high half into its low half. For
        // example, 7 stays 7, and 2^32 + 1 folds to 0. If this first value folds to 0, the result
        // becomes 29 * 17 = 493.
        result = 29 * result + (int)(this.f213 ^ (this.f213 >>> 32));
        result = 29 * result + (int)(this.f214 ^ (this.f214 >>> 32));
        result = 29 * result + (int)(this.f215 ^ (this.f215 >>> 32));
        result = 29 * result + (int)(this.f216 ^ (this.f216 >>> 32));
        result = 29 * result + (int)(this.f217 ^ (this.f217 >>> 32));
        result = 29 * result + (int)(this.f218 ^ (this.f218 >>> 32));
        result = 29 * result + (int)(this.f219 ^ (this.f219 >>> 32));
        // Follows straight on from f219 in the same fold-and-multiply pattern. The positions in
        // this sequence, not the field numbers, decide each value's weight.
        result = 29 * result + (int)(this.f221 ^ (this.f221 >>> 32));
        result = 29 * result + (int)(this.f222 ^ (this.f222 >>> 32));
        result = 29 * result + (int)(this.f223 ^ (this.f223 >>> 32));
        result = 29 * result + (int)(this.f224 ^ (this.f224 >>> 32));
        result = 29 * result + (int)(this.f225 ^ (this.f225 >>> 32));
        result = 29 * result + (int)(this.f226 ^ (this.f226 >>> 32));
        result = 29 * result + (int)(this.f227 ^ (this.f227 >>> 32));
        result = 29 * result + (int)(this.f228 ^ (this.f228 >>> 32));
        result = 29 * result + (int)(this.f229 ^ (this.f229 >>> 32));
        result = 29 * result + (int)(this.f230 ^ (this.f230 >>> 32));
        result = 29 * result + (int)(this.f231 ^ (this.f231 >>> 32));
        result = 29 * result + (int)(this.f232 ^ (this.f232 >>> 32));
        result = 29 * result + (int)(this.f233 ^ (this.f233 >>> 32));
        result = 29 * result + (int)(this.f234 ^ (this.f234 >>> 32));
        result = 29 * result + (int)(this.f235 ^ (this.f235 >>> 32));
        result = 29 * result + (int)(this.f236 ^ (this.f236 >>> 32));
        result = 29 * result + (int)(this.f237 ^ (this.f237 >>> 32));
        result = 29 * result + (int)(this.f238 ^ (this.f238 >>> 32));
        result = 29 * result + (int)(this.f239 ^ (this.f239 >>> 32));
        result = 29 * result + (int)(this.f240 ^ (this.f240 >>> 32));
        result = 29 * result + (int)(this.f241 ^ (this.f241 >>> 32));
        result = 29 * result + (int)(this.f242 ^ (this.f242 >>> 32));
        result = 29 * result + (int)(this.f243 ^ (this.f243 >>> 32));
        result = 29 * result + (int)(this.f244 ^ (this.f244 >>> 32));
        result = 29 * result + (int)(this.f245 ^ (this.f245 >>> 32));
        result = 29 * result + (int)(this.f246 ^ (this.f246 >>> 32));
        result = 29 * result + (int)(this.f247 ^ (this.f247 >>> 32));
        // This is the last value mixed in. It is added once and not multiplied by 29 after that,
        // so it carries the smallest weight.
        result = 29 * result + (int)(this.f248 ^ (this.f248 >>> 32));

         return result; 
    }

    public void addError(DeclError error) {
        // The list is built lazily, so a table with no errors keeps no list.
        if (this.errors == null) this.errors = new ArrayList();
        // Errors are appended in call order. The same error added twice is stored twice.
        this.errors.add(error);
    }

    public boolean hasErrors() {
        // A list created and later emptied by resetErrors counts the same as no list.
        if (this.errors != null && !this.errors.isEmpty()) return true;
        return false;
    }

    public List getErrors() {
        // Returns the internal list itself, or null if no error was ever added. Changes the caller
        // makes to it affect this table's error state.
        return this.errors;
    }

    public void resetErrors() {
        // This empties the list but keeps it. After a reset, getErrors returns an empty list, not
        // null.
        if (this.errors != null) this.errors.clear();
    }

    public boolean hasError(String fieldId) {
        // No error is kept per field. This gives false for any field id, even when hasErrors is
        // true.
        return false;
    }

	public String getError(String fieldId) {
		// No per-field message is kept, so every field id gives null.
		return null;
	}

	public String getName() {
		// This is the fixed display name of the table, matching the name in the class comment.
		return "Quadro 8";
    }	
	
    public List getChildren() {
        // The table has no nested tables, so it gives null rather than an empty list. Callers must
        // check for null before iterating.
        return null;
    }
}
