package quaveren.psn;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.codes.data.CodeEntry;

class CodeFetchTask extends AsyncTask {
    /**
     * Before starting background thread
     * */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    /**
     * getting All products from url
     */
    protected String fetchCodes(String... args) {

        // Building Parameters
        Map<String, String> params = new HashMap<String, String>();

        Boolean active = MainActivitypsn.prefs.getBoolean("activado", false);

        if (active){
            params.put("toto","N");
        }
        else{
            params.put("toto","C");
        }


        // getting JSON string from URL
        JSONObject json=new JSONObject();
        try {
            json = MainActivitypsn.api.send(MainActivitypsn._dominio, "POST", params);
        } catch (IOException e) {
            CodeEntry cam = new CodeEntry();

            cam.setHost("NEED");
            cam.setUser("INTERNET");
            cam.setPorts("--");
            cam.setPassword("CONNECTION");
            cam.setStatus("--");

            MainActivitypsn.shownEntries.add(cam);
            cam = new CodeEntry();

            cam.setHost("-2");
            cam.setUser("-2");
            cam.setPorts("-2");
            cam.setPassword("-2");
            cam.setStatus("-2");

            MainActivitypsn.shownEntries.add(cam);
            e.printStackTrace();
        }




        try {
            // Checking for SUCCESS TAG

            int success = json.getInt("success");

            if (success!=0) {
                // products found
                // Getting Array of Products
                MainActivitypsn.products = json.getJSONArray("product");

                // looping through All Products
                for (int i = 0; i < MainActivitypsn.products.length(); i++) {
                    JSONObject c = MainActivitypsn.products.getJSONObject(i);


                    CodeEntry entry = new CodeEntry();



                    entry.setHost(MainActivitypsn._host);
                    entry.setPorts("--");
                    entry.setUser(MainActivitypsn._user);
                    entry.setPassword(MainActivitypsn._passwd);


                    Boolean active1 = MainActivitypsn.prefs.getBoolean("activado", false);

                    if (active1) {
                        entry.setStatus("N");
                    } else {
                        entry.setStatus("C");
                    }

                    MainActivitypsn.regen_key();



                    // adding the entry to the list
                    MainActivitypsn.allEntries.add(entry);


                }

                Random random = new Random();

                for (int i = 1; i < 7; i++) {

                    int cualquiera = random.nextInt(MainActivitypsn.allEntries.size());


                    if (MainActivitypsn.allEntries.get(cualquiera).getStatus().equals("N") && MainActivitypsn.prefs.getBoolean("activado", false) ) {
                        MainActivitypsn.shownEntries.add(MainActivitypsn.allEntries.get(cualquiera));
                    }

                    if (MainActivitypsn.allEntries.get(cualquiera).getStatus().equals("C") ) {
                        MainActivitypsn.shownEntries.add(MainActivitypsn.allEntries.get(cualquiera));
                    }


                }






            } else {
                // no products found
                CodeEntry cam = new CodeEntry();

                cam.setHost("NEED");
                cam.setUser("INTERNET");
                cam.setPorts("--");
                cam.setPassword("CONNECTION");
                cam.setStatus("--");

                MainActivitypsn.shownEntries.add(cam);
                cam = new CodeEntry();

                cam.setHost("-2");
                cam.setUser("-2");
                cam.setPorts("-2");
                cam.setPassword("-2");
                cam.setStatus("-2");

                MainActivitypsn.shownEntries.add(cam);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * After completing background task
     **/

    protected void handleResult(String result){
    };



    @Override
    protected Object doInBackground(Object[] params) {

        return fetchCodes((String[]) params);


    }

    @Override
    protected void onPostExecute(Object result){

        handleResult((String) result);


    }


}
