package pk.farimarwat.speedtest.models;

import java.util.ArrayList;

/** Stands in for the farimarwat speedtest library (not served by a registry): a fetched server list. */
public class ServersResponse {
    private final STProvider provider;
    private final ArrayList<STServer> servers;

    public ServersResponse(STProvider provider, ArrayList<STServer> servers) {
        this.provider = provider;
        this.servers = servers;
    }

    public STProvider getProvider() { return provider; }

    public ArrayList<STServer> getServers() { return servers; }
}
